/*
 * Runs the app's start-up steps from a single call, initialize, which calls its collaborators one
 * after another on the caller's thread; each call returns before the next one starts.
 */
package com.calnovo.baseapplication.initialization.domain.interactor

import com.calnovo.baseapplication.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.baseapplication.issue.domain.SharingInteractor
import com.calnovo.baseapplication.library.domain.ArchiveInteractor
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository
import coroutines.CoroutineDispatchers
import dagger.Lazy
import readerinitialization.CalnovoReaderInitializationRepository
import user.UserManagerRepository

/**
 * The app's start: the reader SDK first, then the library sync service; the splash takes up the
 * downloads left queued.
 */
@Suppress("unused")
class CalnovoApplicationInteractor(
    private val calnovoReaderInitializationRepository: CalnovoReaderInitializationRepository,
    private val userManager: UserManagerRepository,
    private val archiveInteractor: Lazy<ArchiveInteractor>,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
    private val analyticsTrackerManager: AnalyticsTrackerManager,
    private val sharingInteractor: SharingInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) {

    fun initialize() {
        // Analytics is initialized between the two steps, so it is ready by the time the library
        // sync service starts.
        calnovoReaderInitializationRepository.initializeReader()
        analyticsTrackerManager.initialize()
        syncLibraryServiceRepository.initializeSyncLibraryService()
    }
}
