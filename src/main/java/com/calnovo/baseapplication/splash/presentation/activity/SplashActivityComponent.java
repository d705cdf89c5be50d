/*
 * Declares the injection entry point that SplashActivityBase casts its component to.
 */
package com.calnovo.baseapplication.splash.presentation.activity;

public interface SplashActivityComponent {
  void injectSplashActivity(SplashActivity splashActivity);
}
