/*
 * Produces the ForgotPasswordView contract for a fragment through AccountFormModule. get()
 * resolves the fragment provider on every call and passes the fragment straight on, and a null
 * module result causes a failure instead of being returned.
 */
package com.calnovo.baseapplication.user.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordView;

import javax.inject.Provider;

public final class ForgotPasswordContractFactory implements Factory<ForgotPasswordView> {
  private final Provider<Fragment> fragmentProvider;

  public ForgotPasswordContractFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ForgotPasswordView get() {
    // Each call asks for the fragment again, so the contract is built against whatever fragment
    // the provider currently gives.
    return provideForgotPasswordContract(fragmentProvider.get());
  }

  public static ForgotPasswordContractFactory create(Provider<Fragment> fragmentProvider) {
    return new ForgotPasswordContractFactory(fragmentProvider);
  }

  /**
   * Static entry point; the fragment is passed as-is and the module's result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ForgotPasswordView provideForgotPasswordContract(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(AccountFormModule.Companion.provideForgotPasswordContract(fragment));
  }
}
