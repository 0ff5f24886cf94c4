/*
 * Supplies the FileSendingWaitingFragViewModel key string to Dagger. get and provide both return
 * KeyModule.provide's value after a non-null check. create always returns a single shared
 * instance, which is kept in a holder class the JVM initializes only when create first touches it.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileSendingWaitingFragViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FileSendingWaitingFragViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FileSendingWaitingFragViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FileSendingWaitingFragViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileSendingWaitingFragViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
