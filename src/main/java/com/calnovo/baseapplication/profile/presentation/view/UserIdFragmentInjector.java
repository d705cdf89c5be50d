/*
 * Lets a Hilt component fill a UserIdFragment's fields.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface UserIdFragmentInjector {
  void injectUserIdFragment(UserIdFragment userIdFragment);
}
