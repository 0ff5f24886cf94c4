/*
 * Creates ReceiverDataSelectFragViewModel instances for Dagger. Each get call pulls an
 * AppRepository and the Application from their providers and passes them, in that order, to
 * newInstance, which calls the constructor, so every get yields a new view model. create only
 * wraps the two providers, and newInstance can be called directly when both arguments are already
 * at hand.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_select_fragment;

import android.app.Application;

import com.zenvevia.contact_backup.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiverDataSelectFragViewModel_Factory implements Factory<ReceiverDataSelectFragViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public ReceiverDataSelectFragViewModel_Factory(Provider<AppRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReceiverDataSelectFragViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static ReceiverDataSelectFragViewModel_Factory create(
      Provider<AppRepository> repositoryProvider, Provider<Application> applicationProvider) {
    return new ReceiverDataSelectFragViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static ReceiverDataSelectFragViewModel newInstance(AppRepository repository,
      Application application) {
    return new ReceiverDataSelectFragViewModel(repository, application);
  }
}
