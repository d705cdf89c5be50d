package com.calnovo.baseapplication.search.presentation.view.fragment.results;

/**
 * Injects the story results list; the fragment component implements it.
 */
public interface SearchStoriesFragmentInjector {
  /**
   * Reached from SearchListFragment.inject only when the fragment is a SearchStoriesFragment.
   */
  void injectSearchStoriesFragment(SearchStoriesFragment searchStoriesFragment);
}
