/*
 * Wraps KeyModule's class-name string as a Dagger Factory. Both get() and the static provide()
 * delegate to KeyModule.provide, and create() returns one shared instance because the factory has
 * no state.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides guards the result of the @Provides method. KeyModule.provide
    // returns a constant literal, so the check passes here.
    return Preconditions.checkNotNullFromProvides(ContactListFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the singleton the first time create() touches it. JVM class
   * initialization makes that setup happen once.
   */
  private static final class InstanceHolder {
    private static final ContactListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
