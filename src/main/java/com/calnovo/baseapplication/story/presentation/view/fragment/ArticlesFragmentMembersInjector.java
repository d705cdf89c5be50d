/*
 * Injects ArticlesFragment's single presenter field. injectMembers asks the Provider for an
 * ArticlesPresenter and assigns it through the static injectArticlesPresenter, which callers can
 * also use with an instance they already hold.
 */
package com.calnovo.baseapplication.story.presentation.view.fragment;

import com.calnovo.baseapplication.story.presentation.view.ArticlesPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ArticlesFragmentMembersInjector implements MembersInjector<ArticlesFragment> {
  private final Provider<ArticlesPresenter> articlesPresenterProvider;

  public ArticlesFragmentMembersInjector(
      Provider<ArticlesPresenter> articlesPresenterProvider) {
    this.articlesPresenterProvider = articlesPresenterProvider;
  }

  public static MembersInjector<ArticlesFragment> create(
      Provider<ArticlesPresenter> articlesPresenterProvider) {
    return new ArticlesFragmentMembersInjector(articlesPresenterProvider);
  }

  public static void injectArticlesPresenter(ArticlesFragment instance,
      ArticlesPresenter articlesPresenter) {
    // The field is written directly, so it must stay visible to this package.
    instance.articlesPresenter = articlesPresenter;
  }

  @Override
  public void injectMembers(ArticlesFragment instance) {
    injectArticlesPresenter(instance, articlesPresenterProvider.get());
  }
}
