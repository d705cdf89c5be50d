package com.calnovo.baseapplication.user.presentation.view.custom;

/**
 * Entry point the generated component exposes to fill the fields of a FHSignUpButton.
 */
public interface FHSignUpButtonComponent {
  /**
   * Must run before the button reads any injected field.
   */
  void injectFHSignUpButton(FHSignUpButton instance);
}
