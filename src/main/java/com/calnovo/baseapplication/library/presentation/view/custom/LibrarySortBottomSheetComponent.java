/*
 * Declares a single method that takes the LibrarySortBottomSheet to inject.
 */
package com.calnovo.baseapplication.library.presentation.view.custom;

public interface LibrarySortBottomSheetComponent {
  void injectLibrarySortBottomSheet(LibrarySortBottomSheet librarySortBottomSheet);
}
