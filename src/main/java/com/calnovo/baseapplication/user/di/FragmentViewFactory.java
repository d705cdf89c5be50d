package com.calnovo.baseapplication.user.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpFragmentView;

import javax.inject.Provider;

/**
 * Factory that builds the SignUpFragmentView for a fragment by delegating to SignUpModule.
 */
public final class FragmentViewFactory implements Factory<SignUpFragmentView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SignUpFragmentView get() {
    return provideView(fragmentProvider.get());
  }

  public static FragmentViewFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentViewFactory(fragmentProvider);
  }

  /**
   * Static entry point; the module's result is passed through Preconditions.checkNotNullFromProvides before returning.
   */
  public static SignUpFragmentView provideView(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(SignUpModule.Companion.provideView(fragment));
  }
}
