package com.calnovo.baseapplication.user.presentation.view.custom;

/**
 * Entry point the generated component exposes to fill the fields of a GigyaAuthSignUpLabel.
 */
public interface GigyaAuthSignUpLabelInjector {
  /**
   * Must run before the label reads any injected field.
   */
  void injectGigyaAuthSignUpLabel(GigyaAuthSignUpLabel instance);
}
