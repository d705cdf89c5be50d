package com.calnovo.baseapplication.library.presentation.view.fragment

/**
 * Progress of the library sync service as the library screen shows it.
 */
enum class SyncStatus {
    SYNCING,
    SYNCED,
    ERROR
}
