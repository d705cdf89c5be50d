/*
 * Contract only: it sets up and binds the sync service, and keeps a synced flag through
 * isLibrarySynced and saveSyncLibrary. Its listeners use LibrarySyncService's own callback types,
 * plus a connection callback from LibrarySyncManager.
 */
package com.calnovo.baseapplication.library.domain

import com.calnovo.baseapplication.library.data.LibrarySyncManager
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncService

/**
 * The library sync: whether it has run, and the connection to the service that runs it.
 */
interface SyncLibraryServiceRepository {
    fun initializeSyncLibraryService()
    fun isLibrarySynced(): Boolean
    fun saveSyncLibrary(synced: Boolean)
    fun bindLibrarySyncService()
    fun setOnSyncServiceConnectedListener(onServiceConnectedListener: LibrarySyncManager.OnSyncServiceConnectedListener)
    fun setOnSyncStartedListener(onSyncStartedListener: LibrarySyncService.OnSyncStartedListener)
    fun setOnSyncErrorListener(onSyncErrorListener: LibrarySyncService.OnSyncErrorListener)
    fun setOnSyncSuccessListener(onSyncSuccessListener: LibrarySyncService.OnSyncSuccessListener)
}
