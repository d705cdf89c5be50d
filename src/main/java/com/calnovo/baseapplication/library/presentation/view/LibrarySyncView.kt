package com.calnovo.baseapplication.library.presentation.view

/**
 * The library sync service as its presenter reports to it.
 */
interface LibrarySyncView {
    /**
     * Either call ends the sync: the service clears isRunning and tells its stopped listener.
     */
    fun onLibrarySynced()
    fun onLibrarySyncError()
}
