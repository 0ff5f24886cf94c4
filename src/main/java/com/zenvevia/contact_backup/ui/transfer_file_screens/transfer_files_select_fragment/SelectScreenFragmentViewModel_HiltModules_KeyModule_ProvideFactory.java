/*
 * Dagger factory for the key string from KeyModule. get() and provide() return
 * KeyModule.provide()'s value after a non-null check, and create() always returns the same
 * instance.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.transfer_files_select_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectScreenFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectScreenFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create() call, so the single instance is made lazily
    // and thread-safely by JVM class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null. That method returns a constant literal.
    return Preconditions.checkNotNullFromProvides(SelectScreenFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectScreenFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectScreenFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
