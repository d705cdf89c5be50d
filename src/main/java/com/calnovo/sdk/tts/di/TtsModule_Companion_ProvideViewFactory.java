/*
 * Provides the `ArticlePlayerContract.View` for the article player from an `Activity`. `get` pulls
 * the current activity from its provider and hands it to the static `provideView`, which delegates
 * to `TtsModule.Companion` and rejects a null view.
 */
package com.calnovo.sdk.tts.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;

import javax.inject.Provider;

public final class TtsModule_Companion_ProvideViewFactory implements Factory<ArticlePlayerContract.View> {
  private final Provider<Activity> activityProvider;

  public TtsModule_Companion_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Each call asks the provider for an activity again, so the view follows whatever activity the
   * provider returns at that moment.
   */
  @Override
  public ArticlePlayerContract.View get() {
    return provideView(activityProvider.get());
  }

  public static TtsModule_Companion_ProvideViewFactory create(Provider<Activity> activityProvider) {
    return new TtsModule_Companion_ProvideViewFactory(activityProvider);
  }

  public static ArticlePlayerContract.View provideView(Activity activity) {
    // The companion's view passes through Preconditions.checkNotNullFromProvides before it is returned; the view is built from the
    // activity the provider currently gives.
    return Preconditions.checkNotNullFromProvides(TtsModule.Companion.provideView(activity));
  }
}
