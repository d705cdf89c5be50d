/*
 * Lets a Hilt component fill a ProfileFragment's fields.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface ProfileFragmentInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
