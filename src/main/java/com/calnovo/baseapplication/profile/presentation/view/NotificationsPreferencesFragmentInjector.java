/*
 * Lets a Hilt component fill a NotificationsPreferencesFragment instance's fields.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface NotificationsPreferencesFragmentInjector {
  void injectNotificationsPreferencesFragment(
      NotificationsPreferencesFragment notificationsPreferencesFragment);
}
