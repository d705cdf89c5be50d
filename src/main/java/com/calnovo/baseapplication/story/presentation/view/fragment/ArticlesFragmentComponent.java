/*
 * Declares the method ArticlesFragmentBase calls to inject an ArticlesFragment.
 */
package com.calnovo.baseapplication.story.presentation.view.fragment;

public interface ArticlesFragmentComponent {
  void injectArticlesFragment(ArticlesFragment articlesFragment);
}
