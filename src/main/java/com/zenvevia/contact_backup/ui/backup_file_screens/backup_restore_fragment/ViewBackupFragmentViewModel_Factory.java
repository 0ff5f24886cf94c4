/*
 * Creates ViewBackupFragmentViewModel by resolving an AppRepository and passing it to the view
 * model's constructor. There is no null check because a constructor call cannot return null.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment;

import com.zenvevia.contact_backup.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewBackupFragmentViewModel_Factory implements Factory<ViewBackupFragmentViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public ViewBackupFragmentViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewBackupFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ViewBackupFragmentViewModel_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new ViewBackupFragmentViewModel_Factory(repositoryProvider);
  }

  // Returns a new instance on every call. This factory caches nothing itself.
  public static ViewBackupFragmentViewModel newInstance(AppRepository repository) {
    return new ViewBackupFragmentViewModel(repository);
  }
}
