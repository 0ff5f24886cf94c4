/*
 * Supplies the LargeFileRepos from AppModule.INSTANCE.largeFilesRepository and rejects a null
 * result. The factory needs no inputs, so create returns one shared instance that a nested holder
 * class keeps.
 */
package com.zenvevia.contact_backup.di;

import com.zenvevia.contact_backup.ui.large_files.repository.LargeFileRepos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_LargeFilesRepositoryFactory implements Factory<LargeFileRepos> {
  @Override
  public LargeFileRepos get() {
    return largeFilesRepository();
  }

  public static AppModule_LargeFilesRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LargeFileRepos largeFilesRepository() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.largeFilesRepository());
  }

  // Holder-class idiom: class initialisation builds the single factory lazily and thread-safely
  // the first time create reads INSTANCE.
  private static final class InstanceHolder {
    private static final AppModule_LargeFilesRepositoryFactory INSTANCE = new AppModule_LargeFilesRepositoryFactory();
  }
}
