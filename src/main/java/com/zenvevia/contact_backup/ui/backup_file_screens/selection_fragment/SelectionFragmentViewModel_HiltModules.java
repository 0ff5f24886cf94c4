/*
 * Registers SelectionFragmentViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule binds the view model into a ViewModel map keyed by its fully qualified class name.
 * KeyModule contributes that same name to the HiltViewModelMap.KeySet string set.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SelectionFragmentViewModel_HiltModules {
  private SelectionFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must name the same view model, so keep
     * them identical when renaming or moving the class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.SelectionFragmentViewModel")
    public abstract ViewModel binds(SelectionFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.SelectionFragmentViewModel";
    }
  }
}
