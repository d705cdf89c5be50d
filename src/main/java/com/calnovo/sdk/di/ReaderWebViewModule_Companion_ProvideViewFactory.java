/*
 * Adapts an android.view.View into a ReaderWebViewContract.View through the static
 * ReaderWebViewModule.Companion.provideView, with only a View provider as state. get() resolves
 * that View and delegates, and a null return from the module is turned into a
 * NullPointerException.
 */
package com.calnovo.sdk.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.presentation.reader.view.ReaderWebViewContract;

import javax.inject.Provider;

public final class ReaderWebViewModule_Companion_ProvideViewFactory implements Factory<ReaderWebViewContract.View> {
  private final Provider<View> viewProvider;

  public ReaderWebViewModule_Companion_ProvideViewFactory(Provider<View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static ReaderWebViewModule_Companion_ProvideViewFactory create(
      Provider<View> viewProvider) {
    return new ReaderWebViewModule_Companion_ProvideViewFactory(viewProvider);
  }

  /**
   * Static form for callers that already hold the View.
   */
  public static ReaderWebViewContract.View provideView(View view) {
    return Preconditions.checkNotNullFromProvides(ReaderWebViewModule.Companion.provideView(view));
  }

  @Override
  public ReaderWebViewContract.View get() {
    return provideView(viewProvider.get());
  }
}
