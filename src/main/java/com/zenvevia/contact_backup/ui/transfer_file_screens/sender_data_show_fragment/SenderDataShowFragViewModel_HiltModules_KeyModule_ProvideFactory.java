/*
 * Dagger factory for the key string that KeyModule contributes. get() and provide() both return
 * KeyModule.provide()'s value after a non-null check, and create() hands out one shared instance.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SenderDataShowFragViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SenderDataShowFragViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only when create() is first called. The single instance is
    // therefore made lazily, and JVM class initialisation makes that thread-safe without explicit
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. Here that method returns
    // a constant literal.
    return Preconditions.checkNotNullFromProvides(SenderDataShowFragViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SenderDataShowFragViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SenderDataShowFragViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
