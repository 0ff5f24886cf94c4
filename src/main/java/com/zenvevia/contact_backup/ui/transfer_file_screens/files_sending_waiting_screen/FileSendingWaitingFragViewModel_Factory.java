/*
 * Builds FileSendingWaitingFragViewModel instances for Dagger. get asks the AppRepository and
 * Application providers on every call and passes the results to newInstance, which calls the
 * constructor. create wraps the two providers. newInstance can also be used directly when both
 * values are already at hand.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen;

import android.app.Application;

import com.zenvevia.contact_backup.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSendingWaitingFragViewModel_Factory implements Factory<FileSendingWaitingFragViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public FileSendingWaitingFragViewModel_Factory(Provider<AppRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileSendingWaitingFragViewModel get() {
    // The arguments go in constructor order, with the repository first and the application second,
    // matching newInstance's parameters.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static FileSendingWaitingFragViewModel_Factory create(
      Provider<AppRepository> repositoryProvider, Provider<Application> applicationProvider) {
    return new FileSendingWaitingFragViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static FileSendingWaitingFragViewModel newInstance(AppRepository repository,
      Application application) {
    return new FileSendingWaitingFragViewModel(repository, application);
  }
}
