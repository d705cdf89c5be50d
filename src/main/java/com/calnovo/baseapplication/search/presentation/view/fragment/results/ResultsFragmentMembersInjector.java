package com.calnovo.baseapplication.search.presentation.view.fragment.results;

/** Sets the presenter both search result lists inherit from SearchResultsFragment; the DI component calls this. */
public final class ResultsFragmentMembersInjector {
  /**
   * Holds only static setters, so it is never instantiated.
   */
  private ResultsFragmentMembersInjector() {
  }

  /**
   * Takes any element type, so one setter serves both result lists.
   */
  public static void injectPresenter(SearchResultsFragment<?> instance, SearchResultsPresenter presenter) {
    // The field of SearchResultsFragment itself, which its own checks read, also where a list
    // (the stories) declares a presenter of its own.
    instance.presenter = presenter;
  }
}
