/*
 * Serves the view model's key string through a Factory. get and provide both return the value from
 * KeyModule.provide after a not-null check that throws if it were null. create hands out one
 * shared instance held in a holder class, which the JVM loads only on first access.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_select_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiverDataSelectFragViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceiverDataSelectFragViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReceiverDataSelectFragViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReceiverDataSelectFragViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiverDataSelectFragViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
