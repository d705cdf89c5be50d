/*
 * Lets a Hilt component fill a LibraryPreferencesFragment's fields.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface LibraryPreferencesFragmentInjector {
  void injectLibraryPreferencesFragment(LibraryPreferencesFragment libraryPreferencesFragment);
}
