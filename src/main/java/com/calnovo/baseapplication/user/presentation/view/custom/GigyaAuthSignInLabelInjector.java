package com.calnovo.baseapplication.user.presentation.view.custom;

/**
 * Entry point the generated component exposes to fill the fields of a GigyaAuthSignInLabel.
 */
public interface GigyaAuthSignInLabelInjector {
  /**
   * Must run before a tap or trackEvent, both of which read the lateinit presenter.
   */
  void injectGigyaAuthSignInLabel(GigyaAuthSignInLabel instance);
}
