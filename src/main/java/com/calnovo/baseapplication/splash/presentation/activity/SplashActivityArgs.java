/*
 * Pairs a SplashActivity with a CapturedValue in two final fields, as an object that can be passed
 * where a CallbackSource.Listener is expected.
 */
package com.calnovo.baseapplication.splash.presentation.activity;

import callback.CallbackSource;

import value.CapturedValue;

public final class SplashActivityArgs implements CallbackSource.Listener {
  public final SplashActivity activity;

  public final CapturedValue capturedValue;

  public SplashActivityArgs(SplashActivity activity, CapturedValue capturedValue) {
    this.activity = activity;
    this.capturedValue = capturedValue;
  }
}
