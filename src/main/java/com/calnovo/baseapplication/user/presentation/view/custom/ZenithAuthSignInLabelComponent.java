/*
 * Declares the single injection entry point for a ZenithAuthSignInLabel view.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

public interface ZenithAuthSignInLabelComponent {
  void injectZenithAuthSignInLabel(ZenithAuthSignInLabel view);
}
