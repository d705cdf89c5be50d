/*
 * Closed set of the library screen's three states: loading, empty and content.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

sealed class LibraryViewState {
    object LoadingState : LibraryViewState()
    object EmptyState : LibraryViewState()
    object ContentState : LibraryViewState()
}
