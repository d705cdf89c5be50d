package com.calnovo.baseapplication.user.presentation.view.custom;

/**
 * Entry point the generated component exposes to fill the fields of a GigyaSignInButton.
 */
public interface GigyaSignInButtonInjector {
  /**
   * Must run before the button reads any injected field.
   */
  void injectGigyaSignInButton(GigyaSignInButton instance);
}
