/*
 * Declares the single injection entry point for a ZenithAuthSignUpLabel view.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

public interface ZenithAuthSignUpLabelComponent {
  void injectZenithAuthSignUpLabel(ZenithAuthSignUpLabel view);
}
