package com.calnovo.baseapplication.search.presentation.view.fragment.results;

/** Sets the presenter both search result lists inherit from SearchResultsFragment; the DI component calls this. */
public final class ResultsFragmentMembersInjector {
  private ResultsFragmentMembersInjector() {
  }

  public static void injectPresenter(SearchResultsFragment<?> instance, SearchResultsPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
