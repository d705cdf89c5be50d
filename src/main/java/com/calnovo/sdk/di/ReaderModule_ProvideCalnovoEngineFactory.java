package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.domain.download.DownloadServiceInteractor;

import javax.inject.Provider;

/**
 * Dagger factory that builds a CalnovoProEngine from ReaderModule each time get() is called. Nothing
 * is cached here, so any single-instance scoping is applied by the component around this factory.
 */
public final class ReaderModule_ProvideCalnovoEngineFactory implements Factory<CalnovoProEngine> {
  private final ReaderModule module;

  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  public ReaderModule_ProvideCalnovoEngineFactory(ReaderModule module,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider) {
    this.module = module;
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
  }

  public static ReaderModule_ProvideCalnovoEngineFactory create(ReaderModule module,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider) {
    return new ReaderModule_ProvideCalnovoEngineFactory(module, downloadServiceInteractorProvider);
  }

  public static CalnovoProEngine provideCalnovoEngine(ReaderModule instance,
      DownloadServiceInteractor downloadServiceInteractor) {
    // A null return from the module method fails here at provision time instead of surfacing later
    // as a null engine in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCalnovoEngine(downloadServiceInteractor));
  }

  @Override
  public CalnovoProEngine get() {
    // The interactor provider is resolved on every call, so its own scoping decides whether
    // engines share one interactor.
    return provideCalnovoEngine(module, downloadServiceInteractorProvider.get());
  }
}
