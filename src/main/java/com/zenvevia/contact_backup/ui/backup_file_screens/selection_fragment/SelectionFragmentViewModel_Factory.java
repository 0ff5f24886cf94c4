/*
 * Creates SelectionFragmentViewModel instances for Dagger. get() pulls an AppRepository from the
 * stored provider on every call and passes it to newInstance, so each call yields a new view
 * model.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment;

import com.zenvevia.contact_backup.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionFragmentViewModel_Factory implements Factory<SelectionFragmentViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public SelectionFragmentViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectionFragmentViewModel get() {
    // The repository is resolved when get() runs, not when the factory is built. The provider's
    // scoping decides whether instances share it.
    return newInstance(repositoryProvider.get());
  }

  public static SelectionFragmentViewModel_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new SelectionFragmentViewModel_Factory(repositoryProvider);
  }

  public static SelectionFragmentViewModel newInstance(AppRepository repository) {
    return new SelectionFragmentViewModel(repository);
  }
}
