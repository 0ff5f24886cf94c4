/*
 * Builds ReceiverDataWaitingFragViewModel instances for the injection graph. The constructor and
 * create() only store the repository and Application providers. Each get() pulls one value from
 * each provider and passes both to newInstance, so every get() constructs a fresh view model.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen;

import android.app.Application;

import com.zenvevia.contact_backup.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiverDataWaitingFragViewModel_Factory implements Factory<ReceiverDataWaitingFragViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public ReceiverDataWaitingFragViewModel_Factory(Provider<AppRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReceiverDataWaitingFragViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static ReceiverDataWaitingFragViewModel_Factory create(
      Provider<AppRepository> repositoryProvider, Provider<Application> applicationProvider) {
    return new ReceiverDataWaitingFragViewModel_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Calls the constructor with the given arguments, skipping the providers; useful where the
   * caller already holds both values.
   */
  public static ReceiverDataWaitingFragViewModel newInstance(AppRepository repository,
      Application application) {
    return new ReceiverDataWaitingFragViewModel(repository, application);
  }
}
