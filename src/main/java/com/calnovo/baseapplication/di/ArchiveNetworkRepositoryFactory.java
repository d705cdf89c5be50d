/*
 * Builds the ArchiveService binding from a NewsstandService. get() fetches the service from its
 * provider and hands it to ApplicationModule. The static helper rejects a null module result
 * through Preconditions.checkNotNullFromProvides. create and the constructor only store the module
 * and the provider.
 */
package com.calnovo.baseapplication.di;

import javax.inject.Provider;

import api.ArchiveService;
import api.NewsstandService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArchiveNetworkRepositoryFactory implements Factory<ArchiveService> {
  private final ApplicationModule module;

  private final Provider<NewsstandService> newsstandsServiceProvider;

  public ArchiveNetworkRepositoryFactory(ApplicationModule module,
      Provider<NewsstandService> newsstandsServiceProvider) {
    this.module = module;
    this.newsstandsServiceProvider = newsstandsServiceProvider;
  }

  @Override
  public ArchiveService get() {
    // Each call resolves the NewsstandService again and asks the module for a new ArchiveService
    // result; nothing is cached in this class.
    return provideArchiveNetworkRepository$app_release(module, newsstandsServiceProvider.get());
  }

  public static ArchiveNetworkRepositoryFactory create(ApplicationModule module,
      Provider<NewsstandService> newsstandsServiceProvider) {
    return new ArchiveNetworkRepositoryFactory(module, newsstandsServiceProvider);
  }

  public static ArchiveService provideArchiveNetworkRepository$app_release(
      ApplicationModule instance, NewsstandService newsstandService) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException rather
    // than return null.
    return Preconditions.checkNotNullFromProvides(instance.provideArchiveNetworkRepository$app_release(newsstandService));
  }
}
