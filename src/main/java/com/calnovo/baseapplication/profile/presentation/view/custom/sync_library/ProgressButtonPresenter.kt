package com.calnovo.baseapplication.profile.presentation.view.custom.sync_library

/**
 * Keeps the sync button's state: [onSyncStarted] shows the progress and ignores repeated taps
 * until [onSyncFinished].
 */
class ProgressButtonPresenter(private val view: SyncLibraryView) {

    var isSyncing = false
        private set

    /** Returns false when a sync is already running, so the caller starts none. */
    fun onSyncStarted(): Boolean {
        // A second tap while syncing changes nothing and returns false.
        if (isSyncing) return false
        isSyncing = true
        view.showProgress(true)
        return true
    }

    /**
     * Safe to call when no sync runs; it just shows the idle state again.
     */
    fun onSyncFinished() {
        isSyncing = false
        view.showProgress(false)
    }
}
