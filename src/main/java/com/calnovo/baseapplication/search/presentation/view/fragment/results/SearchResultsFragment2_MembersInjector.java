/*
 * Static setters that assign a SearchScreenPresenter and a ConnectivityServiceConnection directly
 * to a SearchResultsFragment2's fields, one field per call.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results;

import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection;


/** Sets the injected fields of SearchResultsFragment2; the DI component calls these. */
public final class SearchResultsFragment2_MembersInjector {
  private SearchResultsFragment2_MembersInjector() {
  }

  /**
   * Any earlier value in the field is replaced; the argument is stored as given.
   */
  public static void injectPresenter(SearchResultsFragment2 instance, SearchScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConnectivityServiceConnection(SearchResultsFragment2 instance,
      ConnectivityServiceConnection connectivityServiceConnection) {
    instance.connectivityServiceConnection = connectivityServiceConnection;
  }
}
