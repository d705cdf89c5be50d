/*
 * Produces a CustomSignInView from an Android View through CustomViewModule. get() resolves the
 * view provider on each call and rejects a null module result.
 */
package com.calnovo.baseapplication.user.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.user.presentation.view.custom.CustomSignInView;

import javax.inject.Provider;

public final class CustomViewFactory implements Factory<CustomSignInView> {
  private final Provider<View> viewProvider;

  public CustomViewFactory(Provider<View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CustomSignInView get() {
    // Nothing is cached. Each call pulls a View and passes it to the module unchanged.
    return provideView(viewProvider.get());
  }

  public static CustomViewFactory create(Provider<View> viewProvider) {
    return new CustomViewFactory(viewProvider);
  }

  /**
   * Static entry point; the module's result is passed through Preconditions.checkNotNullFromProvides before returning.
   */
  public static CustomSignInView provideView(View view) {
    return Preconditions.checkNotNullFromProvides(CustomViewModule.Companion.provideView(view));
  }
}
