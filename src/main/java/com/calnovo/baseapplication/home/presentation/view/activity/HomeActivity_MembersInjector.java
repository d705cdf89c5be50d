/*
 * Static setters that assign HomeActivity's two injected fields directly, which requires those
 * fields to be reachable from outside the class. The private constructor means the class is never
 * instantiated.
 */
package com.calnovo.baseapplication.home.presentation.view.activity;

import com.calnovo.baseapplication.search.domain.RecentSearchRepository;


/** Sets the injected fields of HomeActivity; the DI component calls these. */
public final class HomeActivity_MembersInjector {
  private HomeActivity_MembersInjector() {
  }

  public static void injectPresenter(HomeActivity instance, HomeContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectRecentSearchRepository(HomeActivity instance,
      RecentSearchRepository recentSearchRepository) {
    instance.recentSearchRepository = recentSearchRepository;
  }
}
