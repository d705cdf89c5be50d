package com.calnovo.baseapplication.search.presentation.view.fragment.results;

/**
 * Injects the publication results list; the fragment component implements it.
 */
public interface SearchPublicationsFragmentInjector {
  /**
   * Sets the list's injected fields; SearchListFragment.inject calls it once per fragment.
   */
  void injectSearchPublicationsFragment(PublicationsSearchFragment publicationsSearchFragment);
}
