/*
 * Supplies a DownloaderListenerInteractor by calling
 * ReaderModule.provideDownloaderListenerInteractor, which needs no dependencies, so the factory
 * keeps only the module reference.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor;

public final class ReaderModule_ProvideDownloaderListenerInteractorFactory implements Factory<DownloaderListenerInteractor> {
  private final ReaderModule module;

  public ReaderModule_ProvideDownloaderListenerInteractorFactory(ReaderModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached: every call reaches the module method again, and any sharing of one
   * interactor between callers is up to the module.
   */
  @Override
  public DownloaderListenerInteractor get() {
    return provideDownloaderListenerInteractor(module);
  }

  /**
   * Equivalent to the constructor; the module is stored without a null check.
   */
  public static ReaderModule_ProvideDownloaderListenerInteractorFactory create(
      ReaderModule module) {
    return new ReaderModule_ProvideDownloaderListenerInteractorFactory(module);
  }

  public static DownloaderListenerInteractor provideDownloaderListenerInteractor(
      ReaderModule instance) {
    // The module's result goes through Preconditions.checkNotNullFromProvides, as elsewhere in this package.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderListenerInteractor());
  }
}
