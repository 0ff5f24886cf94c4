/*
 * Supplies SharedPreferences to Dagger: get() takes a Context from the provider and passes it to
 * AppModule's provideAppPreferences, whose result is then checked for null.
 */
package com.zenvevia.contact_backup.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAppPreferences(contextProvider.get());
  }

  public static AppModule_ProvideAppPreferencesFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPreferencesFactory(contextProvider);
  }

  // Static, so the component can call it without building a factory; a null result from the module
  // throws NullPointerException instead of being injected.
  public static SharedPreferences provideAppPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppPreferences(context));
  }
}
