package com.calnovo.baseapplication.profile.presentation.view.custom.sync_library

/** The sync button as its presenter drives it: idle (label shown) or syncing (progress shown). */
interface SyncLibraryView {
    /**
     * Called with true when a sync starts and false when it ends.
     */
    fun showProgress(inProgress: Boolean)
}
