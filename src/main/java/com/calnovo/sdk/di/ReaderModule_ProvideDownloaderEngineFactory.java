/*
 * Creates the DownloaderEngine from four repositories: database, connectivity, file system and
 * search. The fields hold providers, so nothing is fetched at construction. get() resolves all
 * four at call time and passes them, in that order, to ReaderModule.provideDownloaderEngine. The
 * static provide method runs the same module call for callers that already hold the repositories.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.domain.download.DownloaderEngine;
import com.calnovo.sdk.domain.repository.ConnectivityRepository;
import com.calnovo.sdk.domain.repository.DatabaseRepository;
import com.calnovo.sdk.domain.repository.FileSystemRepository;
import com.calnovo.sdk.domain.repository.ReaderSearchRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloaderEngineFactory implements Factory<DownloaderEngine> {
  private final ReaderModule module;

  /**
   * Named repositoryProvider but typed as DatabaseRepository; it fills the first argument of the
   * module call.
   */
  private final Provider<DatabaseRepository> repositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<ReaderSearchRepository> searchRepositoryProvider;

  public ReaderModule_ProvideDownloaderEngineFactory(ReaderModule module,
      Provider<DatabaseRepository> repositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Each call asks every provider once, left to right in argument order; an exception in any of
   * them stops the build before the module method runs.
   */
  @Override
  public DownloaderEngine get() {
    return provideDownloaderEngine(module, repositoryProvider.get(), connectivityRepositoryProvider.get(), fileSystemRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static ReaderModule_ProvideDownloaderEngineFactory create(ReaderModule module,
      Provider<DatabaseRepository> repositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider) {
    return new ReaderModule_ProvideDownloaderEngineFactory(module, repositoryProvider, connectivityRepositoryProvider, fileSystemRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * With ready repositories this path gives the same result as get() without touching any
   * provider; a null engine from the module is rejected with a NullPointerException.
   */
  public static DownloaderEngine provideDownloaderEngine(ReaderModule instance,
      DatabaseRepository repository, ConnectivityRepository connectivityRepository,
      FileSystemRepository fileSystemRepository, ReaderSearchRepository searchRepository) {
    // The engine from the module is passed through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderEngine(repository, connectivityRepository, fileSystemRepository, searchRepository));
  }
}
