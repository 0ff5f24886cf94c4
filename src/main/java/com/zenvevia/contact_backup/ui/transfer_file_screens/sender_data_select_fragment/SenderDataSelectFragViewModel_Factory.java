/*
 * Builds SenderDataSelectFragViewModel instances for the injection graph. The factory holds one
 * repository provider. Each get() takes a repository from it and passes it to newInstance, so
 * every get() returns a new view model.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment;

import com.zenvevia.contact_backup.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenderDataSelectFragViewModel_Factory implements Factory<SenderDataSelectFragViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public SenderDataSelectFragViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SenderDataSelectFragViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SenderDataSelectFragViewModel_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new SenderDataSelectFragViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs with the given repository, skipping the provider; suits callers that already hold
   * one.
   */
  public static SenderDataSelectFragViewModel newInstance(AppRepository repository) {
    return new SenderDataSelectFragViewModel(repository);
  }
}
