package com.calnovo.sdk.tts.di;

import android.app.Activity;

import bj.c_2;
import bj.e_2;

import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;

import javax.inject.Provider;

public final class TtsModule_Companion_ProvideViewFactory implements c_2<ArticlePlayerContract.View> {
  private final Provider<Activity> activityProvider;

  public TtsModule_Companion_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArticlePlayerContract.View get() {
    // The activity is read again on each call, so the view follows the provider's scope.
    return provideView(activityProvider.get());
  }

  public static TtsModule_Companion_ProvideViewFactory create(Provider<Activity> activityProvider) {
    return new TtsModule_Companion_ProvideViewFactory(activityProvider);
  }

  public static ArticlePlayerContract.View provideView(Activity activity) {
    // The companion's view passes through e_2.e before it is returned; the view is built from the
    // activity the provider currently gives.
    return e_2.e(TtsModule.Companion.provideView(activity));
  }
}
