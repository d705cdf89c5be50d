package com.calnovo.baseapplication.onboarding.presentation.view.activity;

/**
 * Injects the dependencies of an OnboardingActivity.
 */
public interface OnboardingComponent {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
