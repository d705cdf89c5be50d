/*
 * Declares the call HiltFreeTrialActivity.inject makes to have a FreeTrialActivity's fields
 * filled.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

public interface FreeTrialActivityComponent {
  void injectFreeTrialActivity(FreeTrialActivity screen);
}
