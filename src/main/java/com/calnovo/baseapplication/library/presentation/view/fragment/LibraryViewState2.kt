/*
 * Lists the states a library view can be given: sync status, showing or hiding loading, idle, and
 * an error that wraps a LibraryViewState.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

sealed class LibraryViewState2 {
    data class SyncState(
        val syncStatus: SyncStatus
    ) : LibraryViewState2()

    class LoadingState(val showLoading: Boolean) : LibraryViewState2()
    class HideLoadingState(val hideLoading: Boolean = false) : LibraryViewState2()

    object IdleState : LibraryViewState2()

    data class ErrorState(val errorType: LibraryViewState) : LibraryViewState2()
}
