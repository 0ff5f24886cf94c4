/*
 * Registers UserConsentActivityViewModel with Hilt's view-model lookup in two parts. BindsModule
 * puts the view model into the ViewModel map, keyed by its fully qualified class name. KeyModule
 * adds that same name to the key set. The two strings are identical, so the map entry and the key
 * set refer to the same view model.
 */
package com.zenvevia.contact_backup.ui.user_consent_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class UserConsentActivityViewModel_HiltModules {
  private UserConsentActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zenvevia.contact_backup.ui.user_consent_screen.UserConsentActivityViewModel")
    public abstract ViewModel binds(UserConsentActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenvevia.contact_backup.ui.user_consent_screen.UserConsentActivityViewModel";
    }
  }
}
