/*
 * Builds a StoryViewContract.View from a Fragment, but unlike the companion-based view factories
 * it calls provideView on a ReaderStoryModule instance that the factory keeps. get() resolves the
 * fragment through its provider, passes it together with the stored module, and fails with a
 * NullPointerException if the module returns null.
 */
package com.calnovo.sdk.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.presentation.reader.view.StoryViewContract;

import javax.inject.Provider;

public final class ReaderStoryModule_ProvideViewFactory implements Factory<StoryViewContract.View> {
  private final ReaderStoryModule module;

  private final Provider<Fragment> fragmentProvider;

  public ReaderStoryModule_ProvideViewFactory(ReaderStoryModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static ReaderStoryModule_ProvideViewFactory create(ReaderStoryModule module,
      Provider<Fragment> fragmentProvider) {
    return new ReaderStoryModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static StoryViewContract.View provideView(ReaderStoryModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }

  @Override
  public StoryViewContract.View get() {
    // The module is called anew on each get(), and no view is kept here.
    return provideView(module, fragmentProvider.get());
  }
}
