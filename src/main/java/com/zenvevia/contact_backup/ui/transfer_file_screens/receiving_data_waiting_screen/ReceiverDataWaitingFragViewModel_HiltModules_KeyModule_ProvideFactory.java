/*
 * Supplies the view model's key string for the key set. Both get() and provide() return the
 * KeyModule string after a non-null check. create() always returns one shared instance, built the
 * first time InstanceHolder is loaded.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiverDataWaitingFragViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceiverDataWaitingFragViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReceiverDataWaitingFragViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first refers to it.
   */
  private static final class InstanceHolder {
    private static final ReceiverDataWaitingFragViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiverDataWaitingFragViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
