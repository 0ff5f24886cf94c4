/*
 * Registers ReceiverDataSelectFragViewModel with Hilt's view-model lookup. KeyModule adds the
 * class's fully qualified name to the key set, and BindsModule maps that same string to the view
 * model instance. The two strings must match each other, and the class name, for the key and the
 * map entry to line up.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_select_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReceiverDataSelectFragViewModel_HiltModules {
  private ReceiverDataSelectFragViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_select_fragment.ReceiverDataSelectFragViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_select_fragment.ReceiverDataSelectFragViewModel")
    public abstract ViewModel binds(ReceiverDataSelectFragViewModel vm);
  }
}
