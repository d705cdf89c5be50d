/*
 * Produces a DownloaderInteractor from a DatabaseRepository and a DownloaderEngine, both fetched
 * from providers inside get() and passed to ReaderModule.provideDownloaderInteractor. The engine
 * provider is asked on each call, so whether the interactor shares an engine with other consumers
 * depends on that provider, not on this class.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.domain.download.DownloaderEngine;
import com.calnovo.sdk.domain.interactor.DownloaderInteractor;
import com.calnovo.sdk.domain.repository.DatabaseRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloaderInteractorFactory implements Factory<DownloaderInteractor> {
  private final ReaderModule module;

  private final Provider<DatabaseRepository> repositoryProvider;

  private final Provider<DownloaderEngine> engineProvider;

  public ReaderModule_ProvideDownloaderInteractorFactory(ReaderModule module,
      Provider<DatabaseRepository> repositoryProvider,
      Provider<DownloaderEngine> engineProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.engineProvider = engineProvider;
  }

  /**
   * The repository is fetched before the engine because Java evaluates arguments left to right;
   * neither is cached here.
   */
  @Override
  public DownloaderInteractor get() {
    return provideDownloaderInteractor(module, repositoryProvider.get(), engineProvider.get());
  }

  public static ReaderModule_ProvideDownloaderInteractorFactory create(ReaderModule module,
      Provider<DatabaseRepository> repositoryProvider,
      Provider<DownloaderEngine> engineProvider) {
    return new ReaderModule_ProvideDownloaderInteractorFactory(module, repositoryProvider, engineProvider);
  }

  /**
   * Taking plain instances, this lets a caller supply a specific engine without any provider; the
   * null check still applies to the result.
   */
  public static DownloaderInteractor provideDownloaderInteractor(ReaderModule instance,
      DatabaseRepository repository, DownloaderEngine engine) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderInteractor(repository, engine));
  }
}
