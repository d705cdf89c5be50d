package com.calnovo.baseapplication.user.presentation.view.fragment;

/**
 * Entry point the generated component exposes to fill the fields of a SignInFragment.
 */
public interface SignInFragmentInjector {
  /**
   * Called from SignInFragmentBase.inject, at most once per fragment instance.
   */
  void injectSignInFragment(SignInFragment instance);
}
