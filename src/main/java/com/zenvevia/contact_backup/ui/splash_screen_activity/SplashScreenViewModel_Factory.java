/*
 * Builds SplashScreenViewModel instances for Dagger. get asks the AppRepository provider on each
 * call and passes the result to newInstance, which calls the constructor. create wraps a provider,
 * and newInstance serves callers that already hold a repository.
 */
package com.zenvevia.contact_backup.ui.splash_screen_activity;

import com.zenvevia.contact_backup.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public SplashScreenViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SplashScreenViewModel_Factory create(Provider<AppRepository> repositoryProvider) {
    return new SplashScreenViewModel_Factory(repositoryProvider);
  }

  public static SplashScreenViewModel newInstance(AppRepository repository) {
    return new SplashScreenViewModel(repository);
  }
}
