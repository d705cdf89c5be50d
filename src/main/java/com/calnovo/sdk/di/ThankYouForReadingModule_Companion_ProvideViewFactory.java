/*
 * Produces the ThankYouForReadingContract.View by handing a Fragment to the static
 * ThankYouForReadingModule.Companion.provideView, so no module instance is stored. Each get()
 * resolves the fragment provider, calls the module again and rejects a null view with a
 * NullPointerException through checkNotNullFromProvides.
 */
package com.calnovo.sdk.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingContract;

import javax.inject.Provider;

public final class ThankYouForReadingModule_Companion_ProvideViewFactory implements Factory<ThankYouForReadingContract.View> {
  private final Provider<Fragment> fragmentProvider;

  public ThankYouForReadingModule_Companion_ProvideViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static ThankYouForReadingModule_Companion_ProvideViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ThankYouForReadingModule_Companion_ProvideViewFactory(fragmentProvider);
  }

  /**
   * Usable without a factory instance when the fragment is already resolved.
   */
  public static ThankYouForReadingContract.View provideView(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(ThankYouForReadingModule.Companion.provideView(fragment));
  }

  @Override
  public ThankYouForReadingContract.View get() {
    return provideView(fragmentProvider.get());
  }
}
