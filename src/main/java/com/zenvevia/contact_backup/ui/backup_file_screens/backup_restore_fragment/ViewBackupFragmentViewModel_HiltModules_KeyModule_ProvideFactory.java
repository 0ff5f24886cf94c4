/*
 * Exposes the key string from KeyModule.provide as a Dagger factory and checks that it is
 * non-null. It takes no inputs, so create returns one shared instance.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewBackupFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewBackupFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call returns KeyModule's string literal again. That value is never null, so the check
  // always passes.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewBackupFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewBackupFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewBackupFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
