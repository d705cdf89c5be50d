package com.calnovo.baseapplication.search.presentation.view.fragment.results;


/** Sets the injected fields of SearchResultsFragment2; the DI component calls these. */
public final class SearchResultsFragment2_MembersInjector {
  private SearchResultsFragment2_MembersInjector() {
  }

  public static void injectPresenter(SearchResultsFragment2 instance, SearchScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
