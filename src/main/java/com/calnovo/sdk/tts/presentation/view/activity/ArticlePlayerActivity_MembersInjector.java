/*
 * Fills the `presenter` field of an `ArticlePlayerActivity` with an
 * `ArticlePlayerContract.ViewActions` obtained from a provider. `injectMembers` asks the provider
 * once per call and writes the value through the static `injectPresenter`.
 */
package com.calnovo.sdk.tts.presentation.view.activity;

import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ArticlePlayerActivity_MembersInjector implements MembersInjector<ArticlePlayerActivity> {
  private final Provider<ArticlePlayerContract.ViewActions> presenterProvider;

  public ArticlePlayerActivity_MembersInjector(
      Provider<ArticlePlayerContract.ViewActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticlePlayerActivity> create(
      Provider<ArticlePlayerContract.ViewActions> presenterProvider) {
    return new ArticlePlayerActivity_MembersInjector(presenterProvider);
  }

  /**
   * Calling this twice overwrites the field with a second value from the provider.
   */
  @Override
  public void injectMembers(ArticlePlayerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so `presenter` must stay accessible from this package. The
   * previous value is replaced without any check.
   */
  public static void injectPresenter(ArticlePlayerActivity instance,
      ArticlePlayerContract.ViewActions presenter) {
    instance.presenter = presenter;
  }
}
