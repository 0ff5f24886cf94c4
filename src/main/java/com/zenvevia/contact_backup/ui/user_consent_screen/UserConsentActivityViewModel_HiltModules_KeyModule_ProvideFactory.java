/*
 * Hands the key string from UserConsentActivityViewModel_HiltModules.KeyModule to Dagger, throwing
 * if the module method returns null. The factory keeps no state, so create returns the one shared
 * instance held in InstanceHolder, which is built the first time that holder class is used.
 */
package com.zenvevia.contact_backup.ui.user_consent_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserConsentActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserConsentActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserConsentActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserConsentActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserConsentActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
