/*
 * Produces the SignUpView contract for a fragment through AccountFormModule. get() fetches the
 * fragment from its provider on each call, and a null module result causes a failure instead of
 * being returned.
 */
package com.calnovo.baseapplication.user.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpView;

import javax.inject.Provider;

public final class SignUpContractFactory implements Factory<SignUpView> {
  private final Provider<Fragment> fragmentProvider;

  public SignUpContractFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SignUpView get() {
    // Each call resolves the fragment afresh and asks the module again. This factory keeps no
    // instance.
    return provideSignUpContract(fragmentProvider.get());
  }

  public static SignUpContractFactory create(Provider<Fragment> fragmentProvider) {
    return new SignUpContractFactory(fragmentProvider);
  }

  /**
   * Static entry point; the module's result is passed through Preconditions.checkNotNullFromProvides before returning.
   */
  public static SignUpView provideSignUpContract(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(AccountFormModule.Companion.provideSignUpContract(fragment));
  }
}
