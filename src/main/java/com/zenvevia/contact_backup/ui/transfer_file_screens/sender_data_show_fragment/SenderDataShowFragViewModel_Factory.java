/*
 * Builds SenderDataShowFragViewModel instances for Dagger. get() asks the stored provider for an
 * AppRepository and hands it to newInstance, which calls the view model's constructor. create()
 * only wraps a provider in a new factory.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment;

import com.zenvevia.contact_backup.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SenderDataShowFragViewModel_Factory implements Factory<SenderDataShowFragViewModel> {
  // Queried once per get() call. Whether successive calls share one repository depends on how this
  // provider is scoped.
  private final Provider<AppRepository> repositoryProvider;

  public SenderDataShowFragViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SenderDataShowFragViewModel get() {
    // Nothing is cached here, so every call returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static SenderDataShowFragViewModel_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new SenderDataShowFragViewModel_Factory(repositoryProvider);
  }

  // Static so that callers who already hold a repository can build the view model without a
  // provider.
  public static SenderDataShowFragViewModel newInstance(AppRepository repository) {
    return new SenderDataShowFragViewModel(repository);
  }
}
