package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.sdk.domain.download.DownloaderEngine;
import com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor;
import com.calnovo.sdk.domain.repository.ConnectivityRepository;
import com.calnovo.sdk.domain.repository.DatabaseRepository;
import com.calnovo.sdk.domain.repository.FileSystemRepository;
import javax.inject.Provider;

/** Dagger factory: DownloaderEngine from ReaderModule.provideDownloaderEngine. */
public final class ReaderModule_ProvideDownloaderEngineFactory implements Factory<DownloaderEngine> {
  private final ReaderModule module;

  private final Provider<DatabaseRepository> repositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<DownloaderListenerInteractor> listenersProvider;

  public ReaderModule_ProvideDownloaderEngineFactory(ReaderModule module, Provider<DatabaseRepository> repositoryProvider, Provider<ConnectivityRepository> connectivityRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider, Provider<DownloaderListenerInteractor> listenersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.listenersProvider = listenersProvider;
  }

  @Override
  public DownloaderEngine get() {
    return provideDownloaderEngine(module, repositoryProvider.get(), connectivityRepositoryProvider.get(), fileSystemRepositoryProvider.get(), listenersProvider.get());
  }

  public static ReaderModule_ProvideDownloaderEngineFactory create(ReaderModule module, Provider<DatabaseRepository> repositoryProvider, Provider<ConnectivityRepository> connectivityRepositoryProvider, Provider<FileSystemRepository> fileSystemRepositoryProvider, Provider<DownloaderListenerInteractor> listenersProvider) {
    return new ReaderModule_ProvideDownloaderEngineFactory(module, repositoryProvider, connectivityRepositoryProvider, fileSystemRepositoryProvider, listenersProvider);
  }

  public static DownloaderEngine provideDownloaderEngine(ReaderModule instance, DatabaseRepository repository, ConnectivityRepository connectivityRepository, FileSystemRepository fileSystemRepository, DownloaderListenerInteractor listeners) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderEngine(repository, connectivityRepository, fileSystemRepository, listeners));
  }
}
