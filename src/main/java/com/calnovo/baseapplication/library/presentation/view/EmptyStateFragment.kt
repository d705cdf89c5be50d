package com.calnovo.baseapplication.library.presentation.view

/**
 * A library tab page that can tell whether it is showing no items.
 */
interface EmptyStateFragment {
    /**
     * True when the page shows no items.
     */
    fun isEmptyLibrary(): Boolean
}
