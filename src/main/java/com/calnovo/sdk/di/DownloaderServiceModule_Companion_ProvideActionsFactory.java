/*
 * Supplies the downloader service's actions. On each get it takes the current Service from its
 * provider and passes it to DownloaderServiceModule.Companion.provideActions. The factory keeps
 * nothing between calls, so every get repeats the cast on whatever Service the provider returns.
 */
package com.calnovo.sdk.di;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.presentation.download.view.service.DownloaderServiceContract;

import javax.inject.Provider;

/** Factory for the downloader service's actions, from DownloaderServiceModule's companion. */
public final class DownloaderServiceModule_Companion_ProvideActionsFactory implements Factory<DownloaderServiceContract.ServiceActions> {
  private final Provider<Service> serviceProvider;

  public DownloaderServiceModule_Companion_ProvideActionsFactory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static DownloaderServiceModule_Companion_ProvideActionsFactory create(
      Provider<Service> serviceProvider) {
    return new DownloaderServiceModule_Companion_ProvideActionsFactory(serviceProvider);
  }

  /**
   * Usable without a factory instance. It throws through checkNotNullFromProvides if the module
   * gives null.
   */
  public static DownloaderServiceContract.ServiceActions provideActions(Service service) {
    return Preconditions.checkNotNullFromProvides(DownloaderServiceModule.Companion.provideActions(service));
  }

  @Override
  public DownloaderServiceContract.ServiceActions get() {
    return provideActions(serviceProvider.get());
  }
}
