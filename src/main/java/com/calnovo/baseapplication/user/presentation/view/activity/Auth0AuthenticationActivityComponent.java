package com.calnovo.baseapplication.user.presentation.view.activity;

/**
 * Entry point the generated component exposes to fill the fields of a Auth0AuthenticationActivity.
 */
public interface Auth0AuthenticationActivityComponent {
  /**
   * Fills the presenter and dialog navigator, which onCreate needs before signing in.
   */
  void injectAuth0AuthenticationActivity(Auth0AuthenticationActivity instance);
}
