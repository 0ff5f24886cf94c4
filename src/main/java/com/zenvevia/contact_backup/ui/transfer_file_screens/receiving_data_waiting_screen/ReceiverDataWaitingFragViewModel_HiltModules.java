/*
 * Registers ReceiverDataWaitingFragViewModel with Hilt's view model lookup. BindsModule adds the
 * view model to a map keyed by its fully qualified class name, and KeyModule adds the same name to
 * a key set. Both literals must stay identical and match the class's real name.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReceiverDataWaitingFragViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, since the class only groups the two nested
   * modules.
   */
  private ReceiverDataWaitingFragViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen.ReceiverDataWaitingFragViewModel")
    public abstract ViewModel binds(ReceiverDataWaitingFragViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen.ReceiverDataWaitingFragViewModel";
    }
  }
}
