/*
 * Lets a Hilt component fill a PreferencesFragment's fields.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface PreferencesFragmentInjector {
  void injectPreferencesFragment(PreferencesFragment preferencesFragment);
}
