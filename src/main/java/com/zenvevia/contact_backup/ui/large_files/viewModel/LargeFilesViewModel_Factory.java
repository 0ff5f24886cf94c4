/*
 * Builds LargeFilesViewModel instances for Dagger. get asks the LargeFileRepos provider and then
 * the AppRepository provider, and passes both results to newInstance, which calls the constructor.
 * create wraps the two providers. newInstance can also be called directly by code that already
 * holds both repositories.
 */
package com.zenvevia.contact_backup.ui.large_files.viewModel;

import com.zenvevia.contact_backup.data.repos.AppRepository;
import com.zenvevia.contact_backup.ui.large_files.repository.LargeFileRepos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LargeFilesViewModel_Factory implements Factory<LargeFilesViewModel> {
  private final Provider<LargeFileRepos> largeFilesRepoProvider;

  private final Provider<AppRepository> repositoryProvider;

  public LargeFilesViewModel_Factory(Provider<LargeFileRepos> largeFilesRepoProvider,
      Provider<AppRepository> repositoryProvider) {
    this.largeFilesRepoProvider = largeFilesRepoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LargeFilesViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a repository
    // depends on how those providers are bound.
    return newInstance(largeFilesRepoProvider.get(), repositoryProvider.get());
  }

  public static LargeFilesViewModel_Factory create(
      Provider<LargeFileRepos> largeFilesRepoProvider, Provider<AppRepository> repositoryProvider) {
    return new LargeFilesViewModel_Factory(largeFilesRepoProvider, repositoryProvider);
  }

  public static LargeFilesViewModel newInstance(LargeFileRepos largeFilesRepo,
      AppRepository repository) {
    return new LargeFilesViewModel(largeFilesRepo, repository);
  }
}
