package com.calnovo.baseapplication.user.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpView2;

import javax.inject.Provider;

/**
 * Factory that builds the SignUpView2 for a fragment by delegating to SignUpModule.
 */
public final class FragmentViewFactory implements Factory<SignUpView2> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SignUpView2 get() {
    return provideView(fragmentProvider.get());
  }

  public static FragmentViewFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentViewFactory(fragmentProvider);
  }

  /**
   * Static entry point; the module's result is passed through Preconditions.checkNotNullFromProvides before returning.
   */
  public static SignUpView2 provideView(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(SignUpModule.Companion.provideView(fragment));
  }
}
