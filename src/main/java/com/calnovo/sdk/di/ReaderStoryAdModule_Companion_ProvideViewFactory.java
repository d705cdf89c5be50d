/*
 * Produces the StoryAdViewContract.View for a fragment by calling the static Companion.provideView
 * on ReaderStoryAdModule, so no module instance is held, only a Fragment provider. get() resolves
 * the fragment first and then delegates to the static provideView, which rejects a null view.
 */
package com.calnovo.sdk.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.presentation.reader.view.StoryAdViewContract;

import javax.inject.Provider;

public final class ReaderStoryAdModule_Companion_ProvideViewFactory implements Factory<StoryAdViewContract.View> {
  private final Provider<Fragment> fragmentProvider;

  public ReaderStoryAdModule_Companion_ProvideViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static ReaderStoryAdModule_Companion_ProvideViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ReaderStoryAdModule_Companion_ProvideViewFactory(fragmentProvider);
  }

  /**
   * Callable directly with a fragment already in hand, and the same null check applies.
   */
  public static StoryAdViewContract.View provideView(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(ReaderStoryAdModule.Companion.provideView(fragment));
  }

  @Override
  public StoryAdViewContract.View get() {
    return provideView(fragmentProvider.get());
  }
}
