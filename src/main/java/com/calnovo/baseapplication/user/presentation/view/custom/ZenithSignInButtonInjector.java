/*
 * Contract that the component is cast to when injecting a ZenithSignInButton.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

public interface ZenithSignInButtonInjector {
  void injectZenithSignInButton(ZenithSignInButton uncastedZenithSignInButton);
}
