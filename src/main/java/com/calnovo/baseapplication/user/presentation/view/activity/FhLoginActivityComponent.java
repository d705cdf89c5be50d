package com.calnovo.baseapplication.user.presentation.view.activity;

/**
 * Entry point the generated component exposes to fill the fields of a FhLoginActivity.
 */
public interface FhLoginActivityComponent {
  /**
   * Must run before the page loads, since every console message reads the lateinit presenter.
   */
  void injectFhLoginActivity(FhLoginActivity instance);
}
