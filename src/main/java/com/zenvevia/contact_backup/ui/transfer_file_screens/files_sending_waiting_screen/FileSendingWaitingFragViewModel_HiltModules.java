/*
 * Registers FileSendingWaitingFragViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule places the instance into a map of ViewModel, keyed by the class's fully
 * qualified name. KeyModule adds that identical name to a key set, so both declarations describe
 * the same entry.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Module containing declarations of application-defined view model map multibinding entries.
 */
public final class FileSendingWaitingFragViewModel_HiltModules {
  private FileSendingWaitingFragViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen.FileSendingWaitingFragViewModel")
    public abstract ViewModel binds(FileSendingWaitingFragViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is the same text as the StringKey on BindsModule.binds, including the full package
      // path.
      return "com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen.FileSendingWaitingFragViewModel";
    }
  }
}
