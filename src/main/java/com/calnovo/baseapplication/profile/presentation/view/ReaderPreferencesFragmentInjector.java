/*
 * Lets a component inject dependencies into a ReaderPreferencesFragment instance.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface ReaderPreferencesFragmentInjector {
  void injectReaderPreferencesFragment(ReaderPreferencesFragment readerPreferencesFragment);
}
