package com.calnovo.baseapplication.story.presentation.view.fragment;

import com.calnovo.baseapplication.story.presentation.view.ArticlesPagePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the page presenter on an ArticlesPageFragment.
 */
public final class ArticlesPageFragmentMembersInjector implements MembersInjector<ArticlesPageFragment> {
  private final Provider<ArticlesPagePresenter> articlesPagePresenterProvider;

  public ArticlesPageFragmentMembersInjector(
      Provider<ArticlesPagePresenter> articlesPagePresenterProvider) {
    this.articlesPagePresenterProvider = articlesPagePresenterProvider;
  }

  public static MembersInjector<ArticlesPageFragment> create(
      Provider<ArticlesPagePresenter> articlesPagePresenterProvider) {
    return new ArticlesPageFragmentMembersInjector(articlesPagePresenterProvider);
  }

  /**
   * Writes the field directly, so it has to stay accessible from this package.
   */
  public static void injectArticlesPagePresenter(ArticlesPageFragment instance,
      ArticlesPagePresenter articlesPagePresenter) {
    instance.articlesPagePresenter = articlesPagePresenter;
  }

  @Override
  public void injectMembers(ArticlesPageFragment instance) {
    // A new provider lookup happens on every call, so if this runs again the presenter may be
    // replaced.
    injectArticlesPagePresenter(instance, articlesPagePresenterProvider.get());
  }
}
