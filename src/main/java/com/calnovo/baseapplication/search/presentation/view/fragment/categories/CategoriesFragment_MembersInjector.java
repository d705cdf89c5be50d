/*
 * Static setters that write a CategoriesPresenter and a ConnectivityServiceConnection straight
 * into a CategoriesFragment's fields, one field per call.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.categories;

import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection;

import com.calnovo.baseapplication.search.presentation.presenter.CategoriesPresenter;

/** Sets the injected fields of CategoriesFragment; the DI component calls these. */
public final class CategoriesFragment_MembersInjector {
  /**
   * Private, so the class serves only as a holder for the static setters.
   */
  private CategoriesFragment_MembersInjector() {
  }

  public static void injectInjectedPresenter(CategoriesFragment instance, CategoriesPresenter injectedPresenter) {
    instance.injectedPresenter = injectedPresenter;
  }

  public static void injectConnectivityServiceConnection(CategoriesFragment instance,
      ConnectivityServiceConnection connectivityServiceConnection) {
    instance.connectivityServiceConnection = connectivityServiceConnection;
  }
}
