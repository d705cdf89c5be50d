package com.calnovo.baseapplication.user.presentation.view.fragment;

/**
 * Entry point the generated component exposes to fill the fields of a PartialUserSignUpFragment.
 */
public interface PartialUserSignUpFragmentInjector {
  /**
   * The generated component implements this; callers cast that component to this interface to
   * reach it.
   */
  void injectPartialUserSignUpFragment(PartialUserSignUpFragment instance);
}
