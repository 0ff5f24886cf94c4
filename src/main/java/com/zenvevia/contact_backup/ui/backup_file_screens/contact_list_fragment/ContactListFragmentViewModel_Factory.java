/*
 * Creates ContactListFragmentViewModel instances for Dagger. get() asks the stored provider for an
 * AppRepository on every call and passes it to newInstance, so each call returns a new view model.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment;

import com.zenvevia.contact_backup.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListFragmentViewModel_Factory implements Factory<ContactListFragmentViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public ContactListFragmentViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactListFragmentViewModel get() {
    // The repository is fetched when get() runs, not when the factory is built. Whether view
    // models share one repository therefore depends on the provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static ContactListFragmentViewModel_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new ContactListFragmentViewModel_Factory(repositoryProvider);
  }

  public static ContactListFragmentViewModel newInstance(AppRepository repository) {
    return new ContactListFragmentViewModel(repository);
  }
}
