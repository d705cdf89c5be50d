/*
 * Supplies ZenithSignUpView under the name provideSignInFormContract, by passing a fragment to
 * AccountFormModule. get() resolves the fragment each time, and a null module result causes a
 * failure instead of being returned.
 */
package com.calnovo.baseapplication.user.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.user.presentation.view.fragment.ZenithSignUpView;

import javax.inject.Provider;

public final class SignInFormContractFactory implements Factory<ZenithSignUpView> {
  private final Provider<Fragment> fragmentProvider;

  public SignInFormContractFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ZenithSignUpView get() {
    // No result is kept here, so repeated calls ask the module again with the current fragment.
    return provideSignInFormContract(fragmentProvider.get());
  }

  public static SignInFormContractFactory create(Provider<Fragment> fragmentProvider) {
    return new SignInFormContractFactory(fragmentProvider);
  }

  /**
   * Static entry point; the module's result is passed through Preconditions.checkNotNullFromProvides before returning.
   */
  public static ZenithSignUpView provideSignInFormContract(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(AccountFormModule.Companion.provideSignInFormContract(fragment));
  }
}
