package com.calnovo.baseapplication.library.presentation.view.fragment

/**
 * States for the library screen. Error wraps a LibraryViewState to give its cause.
 */
sealed class LibraryViewState2 {
    data class Sync(
        val syncStatus: SyncStatus
    ) : LibraryViewState2()

    class Loading(val showLoading: Boolean) : LibraryViewState2()
    class HideLoading(val hideLoading: Boolean = false) : LibraryViewState2()

    object Idle : LibraryViewState2()

    data class Error(val errorType: LibraryViewState) : LibraryViewState2()
}
