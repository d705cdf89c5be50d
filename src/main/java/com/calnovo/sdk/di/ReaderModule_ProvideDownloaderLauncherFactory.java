/*
 * Provides a DownloaderLauncher built by ReaderModule.provideDownloaderLauncher from the
 * Application, which get() reads from its provider on every call.
 */
package com.calnovo.sdk.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.presentation.download.view.service.DownloaderLauncher;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloaderLauncherFactory implements Factory<DownloaderLauncher> {
  private final ReaderModule module;

  /**
   * The Application is resolved lazily through this provider, at get() time rather than when the
   * factory is created.
   */
  private final Provider<Application> appProvider;

  public ReaderModule_ProvideDownloaderLauncherFactory(ReaderModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DownloaderLauncher get() {
    return provideDownloaderLauncher(module, appProvider.get());
  }

  public static ReaderModule_ProvideDownloaderLauncherFactory create(ReaderModule module,
      Provider<Application> appProvider) {
    return new ReaderModule_ProvideDownloaderLauncherFactory(module, appProvider);
  }

  /**
   * Entry point for callers that already have the Application; a null launcher from the module
   * throws a NullPointerException instead of being returned.
   */
  public static DownloaderLauncher provideDownloaderLauncher(ReaderModule instance,
      Application app) {
    // The module's launcher is passed through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderLauncher(app));
  }
}
