/*
 * Declares the method ArticlesActivityBase calls to inject an ArticlesActivity.
 */
package com.calnovo.baseapplication.story.presentation.view;

public interface ArticlesActivityComponent {
  void injectArticlesActivity(ArticlesActivity articlesActivity);
}
