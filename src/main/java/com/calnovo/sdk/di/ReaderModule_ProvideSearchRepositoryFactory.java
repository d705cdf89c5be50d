/*
 * Builds the ReaderSearchRepository from an HtmlCleanerInteractor, the database repository and the
 * file system repository. Each arrives through a provider that stays unresolved until get() runs.
 * get() then resolves the cleaner, the database and the file system in that order and calls
 * ReaderModule.provideSearchRepository through the static provideSearchRepository, which rejects a
 * null result. This is the same type the SdkContentProvider factory asks for through its search
 * provider.
 */
package com.calnovo.sdk.di;

import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor;
import com.calnovo.sdk.domain.repository.DatabaseRepository;
import com.calnovo.sdk.domain.repository.FileSystemRepository;
import com.calnovo.sdk.domain.repository.ReaderSearchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the in-issue search of ReaderModule.provideSearchRepository. */
public final class ReaderModule_ProvideSearchRepositoryFactory implements Factory<ReaderSearchRepository> {
  private final ReaderModule module;

  private final Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public ReaderModule_ProvideSearchRepositoryFactory(ReaderModule module, Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider, Provider<DatabaseRepository> databaseRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.module = module;
    this.htmlCleanerInteractorProvider = htmlCleanerInteractorProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public ReaderSearchRepository get() {
    // Three provider lookups per call with nothing cached, so repeated calls reach the module each
    // time.
    return provideSearchRepository(module, htmlCleanerInteractorProvider.get(), databaseRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }

  public static ReaderModule_ProvideSearchRepositoryFactory create(ReaderModule module, Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider, Provider<DatabaseRepository> databaseRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ReaderModule_ProvideSearchRepositoryFactory(module, htmlCleanerInteractorProvider, databaseRepositoryProvider, fileSystemRepositoryProvider);
  }

  public static ReaderSearchRepository provideSearchRepository(ReaderModule instance, HtmlCleanerInteractor htmlCleanerInteractor, DatabaseRepository databaseRepository, FileSystemRepository fileSystemRepository) {
    // A null from the module throws NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(htmlCleanerInteractor, databaseRepository, fileSystemRepository));
  }
}
