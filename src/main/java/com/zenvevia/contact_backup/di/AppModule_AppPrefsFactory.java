/*
 * Supplies AppPrefs to the Dagger graph. get reads a SharedPreferences from the stored provider on
 * each call and passes it to AppModule.INSTANCE.appPrefs. The static appPrefs method does the same
 * work without a provider.
 */
package com.zenvevia.contact_backup.di;

import android.content.SharedPreferences;

import com.zenvevia.contact_backup.data.local.prefs.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_AppPrefsFactory implements Factory<AppPrefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_AppPrefsFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppPrefs get() {
    return appPrefs(preferencesProvider.get());
  }

  public static AppModule_AppPrefsFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_AppPrefsFactory(preferencesProvider);
  }

  public static AppPrefs appPrefs(SharedPreferences preferences) {
    // checkNotNullFromProvides throws if the module returns null, so a null AppPrefs never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.appPrefs(preferences));
  }
}
