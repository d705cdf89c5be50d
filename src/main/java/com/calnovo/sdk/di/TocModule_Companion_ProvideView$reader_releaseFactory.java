/*
 * Supplies a TocContract.View from an android.view.View through the static
 * TocModule.Companion.provideView$reader_release. The name is used exactly as written, including
 * $reader_release, both here and in the factory class name. get() resolves the View provider and
 * calls the module each time, and a null result throws.
 */
package com.calnovo.sdk.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.presentation.reader.view.TocContract;

import javax.inject.Provider;

public final class TocModule_Companion_ProvideView$reader_releaseFactory implements Factory<TocContract.View> {
  private final Provider<View> viewProvider;

  public TocModule_Companion_ProvideView$reader_releaseFactory(Provider<View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static TocModule_Companion_ProvideView$reader_releaseFactory create(
      Provider<View> viewProvider) {
    return new TocModule_Companion_ProvideView$reader_releaseFactory(viewProvider);
  }

  public static TocContract.View provideView$reader_release(View view) {
    // A null result from the module is rejected here rather than passed on to the caller.
    return Preconditions.checkNotNullFromProvides(TocModule.Companion.provideView$reader_release(view));
  }

  @Override
  public TocContract.View get() {
    return provideView$reader_release(viewProvider.get());
  }
}
