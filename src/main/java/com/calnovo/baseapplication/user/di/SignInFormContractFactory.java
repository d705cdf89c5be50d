package com.calnovo.baseapplication.user.di;

import androidx.fragment.app.Fragment;

import bj.c_2;
import bj.e_2;

import com.calnovo.baseapplication.user.presentation.view.fragment.ZenithSignUpView;

import javax.inject.Provider;

/**
 * Factory that builds the ZenithSignUpView used as the sign-in form contract for a fragment.
 */
public final class SignInFormContractFactory implements c_2<ZenithSignUpView> {
  private final Provider<Fragment> fragmentProvider;

  public SignInFormContractFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ZenithSignUpView get() {
    return provideSignInFormContract(fragmentProvider.get());
  }

  public static SignInFormContractFactory create(Provider<Fragment> fragmentProvider) {
    return new SignInFormContractFactory(fragmentProvider);
  }

  /**
   * Static entry point; the module's result is passed through e_2.e before returning.
   */
  public static ZenithSignUpView provideSignInFormContract(Fragment fragment) {
    return e_2.e(AccountFormModule.Companion.provideSignInFormContract(fragment));
  }
}
