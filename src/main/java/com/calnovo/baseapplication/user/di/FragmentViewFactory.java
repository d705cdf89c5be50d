package com.calnovo.baseapplication.user.di;

import androidx.fragment.app.Fragment;

import bj.c_2;
import bj.e_2;

import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpFragmentView;

import javax.inject.Provider;

/**
 * Factory that builds the SignUpFragmentView for a fragment by delegating to SignUpModule.
 */
public final class FragmentViewFactory implements c_2<SignUpFragmentView> {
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
   * Static entry point; the module's result is passed through e_2.e before returning.
   */
  public static SignUpFragmentView provideView(Fragment fragment) {
    return e_2.e(SignUpModule.Companion.provideView(fragment));
  }
}
