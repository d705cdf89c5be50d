/*
 * Declares a single method that takes the LibraryFragment to inject.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment;

public interface LibraryFragmentComponent {
  void injectLibraryFragment(LibraryFragment libraryFragment);
}
