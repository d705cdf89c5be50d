package com.calnovo.baseapplication.home.presentation.view.activity;

/**
 * Injects the home screen; the activity component implements it.
 */
public interface HomeActivityComponent {
  /**
   * Sets HomeActivity's injected fields; it is reached through the activity component.
   */
  void injectHomeActivity(HomeActivity homeActivity);
}
