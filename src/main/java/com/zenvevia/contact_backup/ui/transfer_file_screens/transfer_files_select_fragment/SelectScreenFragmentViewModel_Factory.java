/*
 * Dagger factory for SelectScreenFragmentViewModel. get() takes an AppRepository and an
 * Application from the two stored providers and passes both to newInstance, which calls the
 * constructor with them in that order. create() only wraps the providers. Nothing is cached, so
 * each get() call builds a new view model.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.transfer_files_select_fragment;

import android.app.Application;

import com.zenvevia.contact_backup.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectScreenFragmentViewModel_Factory implements Factory<SelectScreenFragmentViewModel> {
  // Queried on each get() call. Whether the repository is shared across view models depends on
  // this provider's scope.
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public SelectScreenFragmentViewModel_Factory(Provider<AppRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectScreenFragmentViewModel get() {
    // Java evaluates arguments left to right, so the repository is obtained before the
    // application.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static SelectScreenFragmentViewModel_Factory create(
      Provider<AppRepository> repositoryProvider, Provider<Application> applicationProvider) {
    return new SelectScreenFragmentViewModel_Factory(repositoryProvider, applicationProvider);
  }

  // Static so that callers already holding both dependencies can build the view model without
  // providers. The argument order must match the constructor's.
  public static SelectScreenFragmentViewModel newInstance(AppRepository repository,
      Application application) {
    return new SelectScreenFragmentViewModel(repository, application);
  }
}
