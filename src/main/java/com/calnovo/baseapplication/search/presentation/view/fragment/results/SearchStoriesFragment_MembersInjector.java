package com.calnovo.baseapplication.search.presentation.view.fragment.results;


/** Sets the injected fields of SearchStoriesFragment; the DI component calls these. */
public final class SearchStoriesFragment_MembersInjector {
  private SearchStoriesFragment_MembersInjector() {
  }

  /**
   * Writes the stories fragment's own presenter field, separate from the one
   * ResultsFragmentMembersInjector sets.
   */
  public static void injectPresenter(SearchStoriesFragment instance, SearchResultsPresenter presenter) {
    instance.presenter = presenter;
  }
}
