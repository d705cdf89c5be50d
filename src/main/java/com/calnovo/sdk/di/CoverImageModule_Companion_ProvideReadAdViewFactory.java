/*
 * Supplies the cover page's View. On each get it fetches the current Fragment from its provider
 * and passes it to CoverImageModule.Companion.provideReadAdView.
 */
package com.calnovo.sdk.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.presentation.reader.view.CoverImageContract;

import javax.inject.Provider;

/** Factory for the cover page's view contract, from CoverImageModule's companion. */
public final class CoverImageModule_Companion_ProvideReadAdViewFactory implements Factory<CoverImageContract.View> {
  private final Provider<Fragment> fragmentProvider;

  public CoverImageModule_Companion_ProvideReadAdViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static CoverImageModule_Companion_ProvideReadAdViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new CoverImageModule_Companion_ProvideReadAdViewFactory(fragmentProvider);
  }

  /**
   * Shared by get and by direct callers. checkNotNullFromProvides throws on a null result, so no
   * null View is handed on.
   */
  public static CoverImageContract.View provideReadAdView(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(CoverImageModule.Companion.provideReadAdView(fragment));
  }

  @Override
  public CoverImageContract.View get() {
    return provideReadAdView(fragmentProvider.get());
  }
}
