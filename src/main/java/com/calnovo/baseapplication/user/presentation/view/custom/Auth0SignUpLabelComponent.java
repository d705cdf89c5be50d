package com.calnovo.baseapplication.user.presentation.view.custom;

/**
 * Entry point the generated component exposes to fill the fields of a Auth0SignUpLabel.
 */
public interface Auth0SignUpLabelComponent {
  /**
   * Must run before the label reads any injected field.
   */
  void injectAuth0SignUpLabel(Auth0SignUpLabel instance);
}
