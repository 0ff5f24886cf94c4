/*
 * Wraps KeyModule.provide() as a Dagger factory for the view model's key string. One shared
 * factory instance serves every request, and each get() calls provide() again.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.view_file;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewJsonFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewJsonFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() ever returns null, because Dagger does not allow @Provides methods to
    // yield null by default.
    return Preconditions.checkNotNullFromProvides(ViewJsonFileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewJsonFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewJsonFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
