/*
 * Assembles a DownloadServiceInteractor from three dependencies: a ConnectivityRepository, a
 * DownloaderLauncher and a ReaderConfigurationRepository. get() asks each provider for its value
 * and hands all three to ReaderModule.provideDownloadServiceInteractor, and the result is
 * null-checked before it leaves. create and the constructor only store the module and providers,
 * and nothing is resolved until get() is called.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.domain.download.DownloadServiceInteractor;
import com.calnovo.sdk.domain.repository.ConnectivityRepository;
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository;
import com.calnovo.sdk.presentation.download.view.service.DownloaderLauncher;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloadServiceInteractorFactory implements Factory<DownloadServiceInteractor> {
  private final ReaderModule module;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<DownloaderLauncher> downloaderLauncherProvider;

  private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  /**
   * No argument is checked here; a null provider shows up only later, as a NullPointerException
   * inside get().
   */
  public ReaderModule_ProvideDownloadServiceInteractorFactory(ReaderModule module,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<DownloaderLauncher> downloaderLauncherProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.module = module;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.downloaderLauncherProvider = downloaderLauncherProvider;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so connectivity is fetched first, then the
   * launcher, then the configuration; if one provider throws, the later ones and the module are
   * not called.
   */
  @Override
  public DownloadServiceInteractor get() {
    return provideDownloadServiceInteractor(module, connectivityRepositoryProvider.get(), downloaderLauncherProvider.get(), readerConfigurationRepositoryProvider.get());
  }

  public static ReaderModule_ProvideDownloadServiceInteractorFactory create(ReaderModule module,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<DownloaderLauncher> downloaderLauncherProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    return new ReaderModule_ProvideDownloadServiceInteractorFactory(module, connectivityRepositoryProvider, downloaderLauncherProvider, readerConfigurationRepositoryProvider);
  }

  /**
   * Callers holding ready instances can use this directly and skip the providers; a null result
   * from the module becomes a NullPointerException.
   */
  public static DownloadServiceInteractor provideDownloadServiceInteractor(ReaderModule instance,
      ConnectivityRepository connectivityRepository, DownloaderLauncher downloaderLauncher,
      ReaderConfigurationRepository readerConfigurationRepository) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadServiceInteractor(connectivityRepository, downloaderLauncher, readerConfigurationRepository));
  }
}
