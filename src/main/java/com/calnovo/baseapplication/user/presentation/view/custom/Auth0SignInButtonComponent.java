package com.calnovo.baseapplication.user.presentation.view.custom;

/**
 * Entry point the generated component exposes to fill the fields of a Auth0SignInButton.
 */
public interface Auth0SignInButtonComponent {
  /**
   * Must run before the button reads any injected field.
   */
  void injectAuth0SignInButton(Auth0SignInButton instance);
}
