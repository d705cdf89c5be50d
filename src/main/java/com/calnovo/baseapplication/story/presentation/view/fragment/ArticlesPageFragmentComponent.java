/*
 * Declares the method ArticlesPageFragmentBase calls to inject an ArticlesPageFragment.
 */
package com.calnovo.baseapplication.story.presentation.view.fragment;

public interface ArticlesPageFragmentComponent {
  void injectArticlesPageFragment(ArticlesPageFragment articlesPageFragment);
}
