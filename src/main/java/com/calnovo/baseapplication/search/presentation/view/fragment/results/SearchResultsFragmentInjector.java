package com.calnovo.baseapplication.search.presentation.view.fragment.results;

/**
 * Injects the search results container (publications and stories tabs); the fragment component
 * implements it.
 */
public interface SearchResultsFragmentInjector {
  /**
   * Takes SearchResultsFragment2, the container, not a results list.
   */
  void injectSearchResultsFragment(SearchResultsFragment2 searchResultsFragment);
}
