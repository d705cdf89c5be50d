package com.calnovo.baseapplication.search.presentation.view.fragment;

/**
 * Injects the search screen; the fragment component implements it.
 */
public interface SearchFragmentInjector {
  /**
   * Fills SearchFragment's injected fields, including injectedPresenter.
   */
  void injectSearchFragment(SearchFragment searchFragment);
}
