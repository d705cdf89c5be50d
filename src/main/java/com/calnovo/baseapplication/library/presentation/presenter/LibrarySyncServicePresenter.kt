/*
 * Refreshes the library's issues and reports the outcome to the view. syncLibrary passes the work
 * to runTask from BasePresenter with the injected dispatchers. On success, onLibrarySync sets the
 * saved sync flag to true, notifies the view and tracks a finished event. On error,
 * onLibrarySyncError logs a warning and tells the view, and the flag stays false.
 */
package com.calnovo.baseapplication.library.presentation.presenter

import analytics.CalnovoAnalyticsRepository
import com.horticulture.magazine.R
import com.calnovo.baseapplication.library.domain.LibraryIssuesLoaderInteractor
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository
import com.calnovo.baseapplication.library.presentation.view.LibrarySyncPresenter
import com.calnovo.baseapplication.library.presentation.view.LibrarySyncView
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import timber.log.Timber

class LibrarySyncServicePresenter @Inject constructor(
    private val view: LibrarySyncView,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
    private val libraryIssuesLoaderInteractor: LibraryIssuesLoaderInteractor,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val calnovoCoroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), LibrarySyncPresenter {

    override fun syncLibrary() {
        runTask(
            {
                // The flag is cleared before loading starts, so a load that throws leaves it
                // false; only onLibrarySync sets it back to true.
                syncLibraryServiceRepository.saveSyncLibrary(false)
                libraryIssuesLoaderInteractor.loadLibraryIssues()
            },
            onSuccess = { onLibrarySync() },
            onError = { onLibrarySyncError(it) },
            dispatchers = calnovoCoroutineDispatchers
        )
    }

    private fun onLibrarySync() {
        syncLibraryServiceRepository.saveSyncLibrary(true)
        view.apply {
            onLibrarySynced()
        }
        // The finished event is tracked only on the success path, after the flag is saved and the
        // view is told.
        calnovoAnalyticsRepository.trackEvent(R.string.an_action_sync_finished, null)
    }

    private fun onLibrarySyncError(e: Throwable) {
        Timber.w("library sync error", e)
        view.apply {
            onLibrarySyncError()
        }
    }
}
