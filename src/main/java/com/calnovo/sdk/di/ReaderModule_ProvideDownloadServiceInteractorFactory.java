package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.sdk.domain.download.DownloadServiceInteractor;
import com.calnovo.sdk.domain.interactor.DownloaderInteractor;
import com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor;
import com.calnovo.sdk.domain.repository.ConnectivityRepository;
import com.calnovo.sdk.domain.repository.DatabaseRepository;
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository;
import coroutines.CoroutineDispatchers;
import javax.inject.Provider;

/** Dagger factory: DownloadServiceInteractor from ReaderModule.provideDownloadServiceInteractor. */
public final class ReaderModule_ProvideDownloadServiceInteractorFactory implements Factory<DownloadServiceInteractor> {
  private final ReaderModule module;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<DownloaderInteractor> downloaderInteractorProvider;

  private final Provider<DownloaderListenerInteractor> listenersProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReaderModule_ProvideDownloadServiceInteractorFactory(ReaderModule module, Provider<ConnectivityRepository> connectivityRepositoryProvider, Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider, Provider<DatabaseRepository> databaseRepositoryProvider, Provider<DownloaderInteractor> downloaderInteractorProvider, Provider<DownloaderListenerInteractor> listenersProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.downloaderInteractorProvider = downloaderInteractorProvider;
    this.listenersProvider = listenersProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DownloadServiceInteractor get() {
    return provideDownloadServiceInteractor(module, connectivityRepositoryProvider.get(), readerConfigurationRepositoryProvider.get(), databaseRepositoryProvider.get(), downloaderInteractorProvider.get(), listenersProvider.get(), dispatchersProvider.get());
  }

  public static ReaderModule_ProvideDownloadServiceInteractorFactory create(ReaderModule module, Provider<ConnectivityRepository> connectivityRepositoryProvider, Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider, Provider<DatabaseRepository> databaseRepositoryProvider, Provider<DownloaderInteractor> downloaderInteractorProvider, Provider<DownloaderListenerInteractor> listenersProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReaderModule_ProvideDownloadServiceInteractorFactory(module, connectivityRepositoryProvider, readerConfigurationRepositoryProvider, databaseRepositoryProvider, downloaderInteractorProvider, listenersProvider, dispatchersProvider);
  }

  public static DownloadServiceInteractor provideDownloadServiceInteractor(ReaderModule instance, ConnectivityRepository connectivityRepository, ReaderConfigurationRepository readerConfigurationRepository, DatabaseRepository databaseRepository, DownloaderInteractor downloaderInteractor, DownloaderListenerInteractor listeners, CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadServiceInteractor(connectivityRepository, readerConfigurationRepository, databaseRepository, downloaderInteractor, listeners, dispatchers));
  }
}
