/*
 * Supplies the LargeFilesViewModel key string to Dagger. get and provide both return
 * KeyModule.provide's value after a non-null check. create always hands back one shared instance,
 * which is held in a holder class the JVM initializes on first access.
 */
package com.zenvevia.contact_backup.ui.large_files.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LargeFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LargeFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LargeFilesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LargeFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LargeFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
