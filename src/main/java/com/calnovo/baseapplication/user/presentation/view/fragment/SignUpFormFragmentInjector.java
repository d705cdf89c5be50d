package com.calnovo.baseapplication.user.presentation.view.fragment;

/**
 * Entry point the generated component exposes to fill the fields of a SignUpFormFragment.
 */
public interface SignUpFormFragmentInjector {
  /**
   * Fills the injected fields of a fragment instance that already exists.
   */
  void injectSignUpFormFragment(SignUpFormFragment instance);
}
