package com.calnovo.baseapplication.user.presentation.view.fragment;

/**
 * Entry point the generated component exposes to fill the fields of a ForgotPasswordFragment.
 */
public interface ForgotPasswordFragmentInjector {
  /**
   * Must run before the fragment reads any injected field.
   */
  void injectForgotPasswordFragment(ForgotPasswordFragment instance);
}
