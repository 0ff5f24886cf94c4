/*
 * Builds UserConsentActivityViewModel instances for Dagger. Each call to get asks the stored
 * provider for an AppRepository at that moment and passes it to newInstance, so every call yields
 * a new view model rather than a cached one.
 */
package com.zenvevia.contact_backup.ui.user_consent_screen;

import com.zenvevia.contact_backup.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConsentActivityViewModel_Factory implements Factory<UserConsentActivityViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public UserConsentActivityViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserConsentActivityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserConsentActivityViewModel_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new UserConsentActivityViewModel_Factory(repositoryProvider);
  }

  /**
   * This is the direct path for a caller that already holds a repository and needs no provider.
   */
  public static UserConsentActivityViewModel newInstance(AppRepository repository) {
    return new UserConsentActivityViewModel(repository);
  }
}
