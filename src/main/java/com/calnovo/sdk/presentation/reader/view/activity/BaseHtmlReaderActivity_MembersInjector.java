/*
 * Dagger injector that fills BaseHtmlReaderActivity's articleAnalytics field. It asks the provider
 * it was built with for a value on each injectMembers call.
 */
package com.calnovo.sdk.presentation.reader.view.activity;

import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import dagger.MembersInjector;
import javax.inject.Provider;

/** Sets the @Inject fields BaseHtmlReaderActivity declares. */
public final class BaseHtmlReaderActivity_MembersInjector implements MembersInjector<BaseHtmlReaderActivity> {
  private final Provider<ArticleAnalytics> articleAnalyticsProvider;

  public BaseHtmlReaderActivity_MembersInjector(Provider<ArticleAnalytics> articleAnalyticsProvider) {
    this.articleAnalyticsProvider = articleAnalyticsProvider;
  }

  public static MembersInjector<BaseHtmlReaderActivity> create(Provider<ArticleAnalytics> articleAnalyticsProvider) {
    return new BaseHtmlReaderActivity_MembersInjector(articleAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseHtmlReaderActivity instance) {
    injectArticleAnalytics(instance, articleAnalyticsProvider.get());
  }

  /**
   * Static, so it can set the field on any instance without an injector object. It assigns
   * whatever value it is given.
   */
  public static void injectArticleAnalytics(BaseHtmlReaderActivity instance, ArticleAnalytics articleAnalytics) {
    instance.articleAnalytics = articleAnalytics;
  }
}
