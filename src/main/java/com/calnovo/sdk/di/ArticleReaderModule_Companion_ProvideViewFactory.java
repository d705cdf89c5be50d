/*
 * Supplies the article reader's View. It takes the current Activity from its provider and passes
 * it to ArticleReaderModule.Companion.provideView. get asks the provider again on every call. The
 * static provideView wraps the module's result in checkNotNullFromProvides, which throws if that
 * result is null.
 */
package com.calnovo.sdk.di;

import android.app.Activity;
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The article reader activity as its contract's view (ArticleReaderModule.Companion.provideView). */
public final class ArticleReaderModule_Companion_ProvideViewFactory implements Factory<ArticleReaderContract.View> {
  private final Provider<Activity> activityProvider;

  public ArticleReaderModule_Companion_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArticleReaderContract.View get() {
    return provideView(activityProvider.get());
  }

  /**
   * Only stores the provider; no activity is fetched until get runs.
   */
  public static ArticleReaderModule_Companion_ProvideViewFactory create(Provider<Activity> activityProvider) {
    return new ArticleReaderModule_Companion_ProvideViewFactory(activityProvider);
  }

  public static ArticleReaderContract.View provideView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ArticleReaderModule.Companion.provideView(activity));
  }
}
