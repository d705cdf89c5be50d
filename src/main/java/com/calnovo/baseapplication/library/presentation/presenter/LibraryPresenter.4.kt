package com.calnovo.baseapplication.library.presentation.presenter

import bookmarks.IssueBookmarkIdentifier
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.library.data.LibrarySyncManager
import com.calnovo.baseapplication.library.domain.IssuesInteractor
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository
import com.calnovo.baseapplication.library.presentation.model.BookmarkItem
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.IssueFilters
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.LibraryItem
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.view.LibraryContract
import com.calnovo.baseapplication.library.presentation.view.LibraryView
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryViewState
import com.calnovo.baseapplication.library.presentation.view.fragment.SyncStatus
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.database_app.model.dao.LibraryIssueTable
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import com.calnovo.sdk.presentation.utils.IssueIdentifier
import coroutines.CoroutineDispatchers
import java.util.concurrent.CancellationException

class LibraryPresenter(
    private val view: LibraryView,
    private val issuesInteractor: IssuesInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) :
    BasePresenter(),
    LibraryContract,
    DownloaderListener {

    private var publicationId: Int? = null
    private var allItems: List<LibraryItem> = emptyList()

    // region Private -----------------------------------------------------------------------------
    private fun createServiceIntent() {
        // Cached items are cleared before syncing so nothing stale is shown while the service
        // runs; the sync-started listener clears them again for syncs the service starts itself.
        allItems = emptyList()
        render(LibraryViewState.SyncState(SyncStatus.SYNCING))
        syncLibraryServiceRepository.setOnSyncServiceConnectedListener(
            object : LibrarySyncManager.OnSyncServiceConnectedListener {
                // The error, success and started listeners are only registered once the service is
                // connected, so events sent before the connection are not seen here.
                override fun onSyncServiceConnected() {
                    syncLibraryServiceRepository.setOnSyncErrorListener {
                        render(LibraryViewState.SyncState(SyncStatus.ERROR))
                    }

                    syncLibraryServiceRepository.setOnSyncSuccessListener {
                        render(LibraryViewState.SyncState(SyncStatus.SYNCED))
                        // A successful sync reloads the items, because allItems was emptied when
                        // the sync began.
                        fetchLibraryItems()
                    }

                    syncLibraryServiceRepository.setOnSyncStartedListener {
                        allItems = emptyList()
                        render(LibraryViewState.SyncState(SyncStatus.SYNCING))
                    }
                }
            }
        )

        syncLibraryServiceRepository.bindLibrarySyncService()
    }

    private fun deleteIssuesCheckingBookmarks(issues: List<LibraryIssueItem>, deleteBookmarks: Boolean) {
        val successfullyDeletedIds = HashSet<Int>()
        val downloadedIssues = filterOnlyDownloadedIssues(issues)

        // With nothing downloaded, the deletion message is still shown, with an empty set of
        // deleted ids, and no SDK call is made.
        if (downloadedIssues.isEmpty()) {
            showDeletedIssueMessage(successfullyDeletedIds, downloadedIssues)
            return
        }

        // Each issue goes through IssueIdentifier and then IssueBookmarkIdentifier; note the two
        // types take publicationId and issueId in opposite orders.
        val issuesToCheckBookmarks = downloadedIssues.map { IssueIdentifier(it.issueId, it.publicationId) }
        val issuesToCheckBookmarksList = issuesToCheckBookmarks.map {
            IssueBookmarkIdentifier(it.publicationId, it.issueId)
        }

        runTask(
            task = {
                deleteIssuesWith(
                    issuesToCheckBookmarksList,
                    deleteBookmarks,
                    issuesToCheckBookmarksList
                )
            },
            onSuccess = { deletedIssuesList ->
                deletedIssuesList.forEach {
                    // Only issues that are still present in the filtered library are counted as
                    // deleted, so an id hidden by the current search or publication filter is left
                    // out of the message.
                    successfullyDeletedIds.add(it.issueId)
                    trackActionDeleteIssue(it, deleteBookmarks)
                }

                view.onDeletionDone()
                view.informParent()
                showDeletedIssueMessage(successfullyDeletedIds, downloadedIssues)
                onItemsChanged(deletedIssuesList.firstOrNull()?.issueId)
            },
            onError = {},
            coroutineDispatchers = coroutineDispatchers
        )
    }

    // Deletes the issues through the SDK and marks the matching library issues as not downloaded
    private suspend fun deleteIssuesWith(
        issuesToCheckBookmarksList: List<IssueBookmarkIdentifier>,
        deleteBookmarks: Boolean,
        issuesToCheckBookmarks: List<IssueBookmarkIdentifier>
    ): List<LibraryIssueItem> {
        // Delete in the SDK first, then update the local view; if the SDK call throws, no item is
        // marked NotDownloaded.
        calnovoSdkInteractor.deleteIssues(issuesToCheckBookmarksList.map { it.issueId }, deleteBookmarks)

        val deletedIssueIds = issuesToCheckBookmarks.map { it.issueId }

        // The returned items are the same objects held in allItems, so apply mutates the cached
        // library state in place rather than producing copies.
        return getAllIssues()
            .filter { deletedIssueIds.contains(it.issueId) }
            .map {
                it.apply {
                    downloadStatus = DownloadStatus.NotDownloaded
                }
            }
    }

    private suspend fun hasAnyBookmark(issuesToCheckBookmarksList: List<LibraryIssueItem>): Boolean {
        return issuesToCheckBookmarksList.any {
            // The comparison with true treats a null answer from the SDK as no bookmark. any stops
            // at the first issue that has bookmarks.
            calnovoSdkInteractor.hasBookmarks(it.publicationId, it.issueId) == true
        }
    }

    /**
     * Requested, in-progress and failed downloads count as downloaded here, so their partial data
     * is deleted as well.
     */
    private fun filterOnlyDownloadedIssues(issues: List<LibraryIssueItem>) = issues.filter {
        val downloadStatuses = listOf(
            DownloadStatus.Requested,
            DownloadStatus.InProgress,
            DownloadStatus.Downloaded,
            DownloadStatus.DownloadError
        )
        it.downloadStatus in downloadStatuses
    }

    private fun getCurrentSorting(): SortType {
        // When viewing a single publication, issues are always sorted by date and the user's
        // chosen sort is ignored.
        return if (publicationId != null) {
            SortType.DateSorting
        } else {
            issuesInteractor.sortTypeFilter
        }
    }

    private fun handleFetchIssuesException(e: Throwable) {
        when (e) {
            is CancellationException, is CalnovoErrorType.CancellationException -> {
                checkRevokedIssues()
                checkHiddenIssues()
                onItemsChanged()
            }
            else -> {
                onIssuesRequestError(e)
                e.printStackTrace()
            }
        }
    }

    private fun checkShowEmptyLibrary() {
        // Despite its name, this is true when the data set is null or empty, which is the case
        // that shows the empty state.
        val areThereAnyIssues = getDataSet().isNullOrEmpty()
        if (areThereAnyIssues) {
            view.showEmptyLibrary(isFiltered = getSearchQuery().isNotEmpty())
        } else {
            view.hideEmptyLibrary()
        }
    }

    private fun checkShowEmptyDownloaded() {
        val areThereAnyDownloadedIssues = getDownloadedDataSet().isNullOrEmpty()
        if (areThereAnyDownloadedIssues) {
            view.showEmptyDownloads(isFiltered = getSearchQuery().isNotEmpty())
        } else {
            view.hideEmptyDownloads()
        }
    }

    private fun checkShowEmptyBookmarks() {
        val areThereAnyBookmarks = getBookmarksDataSet().isNullOrEmpty()
        if (areThereAnyBookmarks) {
            view.showEmptyBookmarks(isFiltered = getSearchQuery().isNotEmpty())
        } else {
            view.hideEmptyBookmarks()
        }
    }

    private fun checkShowEmptyStateArchived() {
        val areThereAnyArchivedIssues = getArchivedDataSet().isNullOrEmpty()
        if (areThereAnyArchivedIssues) {
            view.showEmptyArchived(isFiltered = getSearchQuery().isNotEmpty())
        } else {
            view.hideEmptyArchived()
        }
    }

    private fun getAllItems(): List<LibraryItem> {
        val searchQuery = getSearchQuery()

        // Items are filtered again on every call against the current search query and publication,
        // so results follow changes to either.
        return IssueFilters.filterBy(allItems, searchQuery, publicationId)
    }

    private fun getAllIssues() = getAllItems().filterIsInstance<LibraryIssueItem>()

    private fun getAllBookmarks() = getAllItems().filterIsInstance<BookmarkItem>()
    // endregion

    private fun checkRevokedIssues() {
        val success: (List<LibraryIssueTable>) -> Unit = { revokedIssues ->
            when {
                // A single revoked issue is announced by name, several only by count; an empty
                // list shows nothing.
                revokedIssues.size == 1 -> view.notifyIssueRevoked(revokedIssues.first().name)
                revokedIssues.size > 1 -> view.notifyIssuesRevoked(revokedIssues.size)
            }
        }

        val onError: (Throwable) -> Unit = {
            view.showSyncError()
        }

        runTask(
            task = { issuesInteractor.updateRevokedIssues() },
            onSuccess = success,
            onError = onError,
            coroutineDispatchers = coroutineDispatchers
        )
    }
}
