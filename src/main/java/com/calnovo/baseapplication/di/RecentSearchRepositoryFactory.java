package com.calnovo.baseapplication.di;

import android.app.Application;

import javax.inject.Provider;

import bj.c_2;
import bj.e_2;

import com.calnovo.baseapplication.search.domain.RecentSearchRepository;

/**
 * Builds recent-search storage from the Application; the provider is read per get.
 */
public final class RecentSearchRepositoryFactory implements c_2<RecentSearchRepository> {
  private final ApplicationModule module;

  private final Provider<Application> contextProvider;

  public RecentSearchRepositoryFactory(ApplicationModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentSearchRepository get() {
    return provideRecentSearchRepository(module, contextProvider.get());
  }

  public static RecentSearchRepositoryFactory create(ApplicationModule module,
      Provider<Application> contextProvider) {
    return new RecentSearchRepositoryFactory(module, contextProvider);
  }

  /**
   * Static helper wrapping the module call in e_2.e.
   */
  public static RecentSearchRepository provideRecentSearchRepository(ApplicationModule instance,
      Application context) {
    return e_2.e(instance.provideRecentSearchRepository(context));
  }
}
