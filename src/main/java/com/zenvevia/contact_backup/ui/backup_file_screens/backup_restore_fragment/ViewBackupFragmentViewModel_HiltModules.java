/*
 * Registers ViewBackupFragmentViewModel with Hilt's view model lookup through two modules that
 * share the view model's fully qualified class name as their key. BindsModule puts the view model
 * into a map from that key to ViewModel. KeyModule adds the same key to the set of known view
 * model keys.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ViewBackupFragmentViewModel_HiltModules {
  private ViewBackupFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule returns character for character. A mismatch
     * leaves the key set and the map out of step.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment.ViewBackupFragmentViewModel")
    public abstract ViewModel binds(ViewBackupFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment.ViewBackupFragmentViewModel";
    }
  }
}
