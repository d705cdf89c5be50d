package com.calnovo.baseapplication.user.presentation.view.activity;

/**
 * Entry point the generated component exposes to fill the fields of a AuthenticationActivity.
 */
public interface AuthenticationActivityComponent {
  /**
   * Must run before the activity first reads an injected field.
   */
  void injectAuthenticationActivity(AuthenticationActivity instance);
}
