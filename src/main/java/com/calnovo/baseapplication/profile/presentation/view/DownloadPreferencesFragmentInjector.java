/*
 * Lets a Hilt component fill a DownloadPreferencesFragment's fields.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface DownloadPreferencesFragmentInjector {
  void injectDownloadPreferencesFragment(DownloadPreferencesFragment downloadPreferencesFragment);
}
