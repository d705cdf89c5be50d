/*
 * Provides an `ArticlePlayerResourceManager` built from the `Application`. Construction is
 * delegated to `TtsModule.Companion`, and the static method here adds a non-null check on the
 * result.
 */
package com.calnovo.sdk.tts.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager;

import javax.inject.Provider;

public final class TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory implements Factory<ArticlePlayerResourceManager> {
  private final Provider<Application> applicationProvider;

  public TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fetches the application from the provider on every call and builds a new manager each time.
   * Any caching would come from the provider or the companion, not from this class.
   */
  @Override
  public ArticlePlayerResourceManager get() {
    return provideArticlePlayerResourceManager(applicationProvider.get());
  }

  public static TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory create(
      Provider<Application> applicationProvider) {
    // Only stores the provider; no application is requested until `get` runs.
    return new TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory(applicationProvider);
  }

  public static ArticlePlayerResourceManager provideArticlePlayerResourceManager(
      Application application) {
    // The companion's result passes through Preconditions.checkNotNullFromProvides before it is returned, so every caller gets the
    // checked value.
    return Preconditions.checkNotNullFromProvides(TtsModule.Companion.provideArticlePlayerResourceManager(application));
  }
}
