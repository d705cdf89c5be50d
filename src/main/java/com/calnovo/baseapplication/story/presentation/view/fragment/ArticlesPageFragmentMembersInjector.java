/*
 * Injects ArticlesPageFragment's one presenter field. injectMembers takes a PagePresenter from the
 * Provider on each call and stores it through the static injectArticlesPagePresenter, which can
 * also be called directly with an existing instance.
 */
package com.calnovo.baseapplication.story.presentation.view.fragment;

import com.calnovo.baseapplication.story.presentation.view.PagePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ArticlesPageFragmentMembersInjector implements MembersInjector<ArticlesPageFragment> {
  private final Provider<PagePresenter> articlesPagePresenterProvider;

  public ArticlesPageFragmentMembersInjector(
      Provider<PagePresenter> articlesPagePresenterProvider) {
    this.articlesPagePresenterProvider = articlesPagePresenterProvider;
  }

  public static MembersInjector<ArticlesPageFragment> create(
      Provider<PagePresenter> articlesPagePresenterProvider) {
    return new ArticlesPageFragmentMembersInjector(articlesPagePresenterProvider);
  }

  public static void injectArticlesPagePresenter(ArticlesPageFragment instance,
      PagePresenter articlesPagePresenter) {
    // Assigns the field directly, so the fragment's field must remain accessible from this
    // package.
    instance.articlesPagePresenter = articlesPagePresenter;
  }

  @Override
  public void injectMembers(ArticlesPageFragment instance) {
    injectArticlesPagePresenter(instance, articlesPagePresenterProvider.get());
  }
}
