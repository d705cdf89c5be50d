/*
 * Supplies a RecentSearchRepository by passing the Application from its provider to
 * ApplicationModule.provideRecentSearchRepository. Each get() call repeats the provider lookup and
 * the module call, and this class keeps no result.
 */
package com.calnovo.baseapplication.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.search.domain.RecentSearchRepository;

public final class RecentSearchRepositoryFactory implements Factory<RecentSearchRepository> {
  private final ApplicationModule module;

  private final Provider<Application> contextProvider;

  public RecentSearchRepositoryFactory(ApplicationModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentSearchRepository get() {
    // The Application is fetched from contextProvider at this call rather than being held from
    // construction.
    return provideRecentSearchRepository(module, contextProvider.get());
  }

  public static RecentSearchRepositoryFactory create(ApplicationModule module,
      Provider<Application> contextProvider) {
    return new RecentSearchRepositoryFactory(module, contextProvider);
  }

  /**
   * Static helper wrapping the module call in Preconditions.checkNotNullFromProvides.
   */
  public static RecentSearchRepository provideRecentSearchRepository(ApplicationModule instance,
      Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchRepository(context));
  }
}
