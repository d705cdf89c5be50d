/*
 * Lets a Hilt component fill a NavigationListActivity's fields.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface NavigationListActivityInjector {
  void injectNavigationListActivity(NavigationListActivity navigationListActivity);
}
