/*
 * Registers ViewJsonFileViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to the key set. The two string literals must stay identical, or
 * the key set and the map entry would not match.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.view_file;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ViewJsonFileViewModel_HiltModules {
  private ViewJsonFileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zenvevia.contact_backup.ui.backup_file_screens.view_file.ViewJsonFileViewModel")
    public abstract ViewModel binds(ViewJsonFileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenvevia.contact_backup.ui.backup_file_screens.view_file.ViewJsonFileViewModel";
    }
  }
}
