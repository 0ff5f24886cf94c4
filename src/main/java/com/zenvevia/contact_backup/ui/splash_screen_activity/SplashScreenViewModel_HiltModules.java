/*
 * Registers SplashScreenViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the instance into a map of ViewModel, keyed by the class's fully qualified
 * name. KeyModule adds that same name to a key set, so the map entry and its key agree.
 */
package com.zenvevia.contact_backup.ui.splash_screen_activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Module containing declarations of application-defined view model map multibinding entries.
 */
public final class SplashScreenViewModel_HiltModules {
  private SplashScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zenvevia.contact_backup.ui.splash_screen_activity.SplashScreenViewModel")
    public abstract ViewModel binds(SplashScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is the same text as the StringKey on BindsModule.binds.
      return "com.zenvevia.contact_backup.ui.splash_screen_activity.SplashScreenViewModel";
    }
  }
}
