package com.calnovo.baseapplication.user.presentation.view.fragment;

/**
 * Entry point the generated component exposes to fill the fields of a SignInFormFragment.
 */
public interface SignInFormFragmentInjector {
  /**
   * The generated component implements this; callers cast that component to this interface to
   * reach it.
   */
  void injectSignInFormFragment(SignInFormFragment instance);
}
