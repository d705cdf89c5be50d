package com.calnovo.baseapplication.user.presentation.view.custom;

/**
 * Entry point the generated component exposes to fill the fields of a FacebookAuthButton.
 */
public interface FacebookAuthButtonComponent {
  /**
   * Must run before the button reads any injected field.
   */
  void injectFacebookAuthButton(FacebookAuthButton instance);
}
