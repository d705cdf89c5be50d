package com.calnovo.baseapplication.library.presentation.presenter

import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.baseapplication.library.domain.ArchiveInteractor
import com.calnovo.baseapplication.library.domain.BookmarksInteractor
import com.calnovo.baseapplication.library.domain.IssuesInteractor
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository
import com.calnovo.baseapplication.library.presentation.model.BookmarkItem
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.IssueFilters
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.LibraryItem
import com.calnovo.baseapplication.library.presentation.view.LibraryContract
import com.calnovo.baseapplication.library.presentation.view.LibraryView
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryViewState
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.database_app.model.dao.LibraryIssueTable
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import coroutines.CoroutineDispatchers
import tracking.LibraryTracker
import librarynavigation.LibraryNavigator
import homenavigation.HomeNavigator
import resources.ResourcesRepository
import usermanager.UserManagerRepository
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class LibraryPresenter @Inject constructor(
    private val view: LibraryView,
    private val userManagerRepository: UserManagerRepository,
    private val issuesInteractor: IssuesInteractor,
    private val bookmarksInteractor: BookmarksInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val libraryTracker: LibraryTracker,
    private val libraryNavigator: LibraryNavigator,
    private val issueNavigator: IssueDetailNavigator,
    private val homeNavigator: HomeNavigator,
    private val archiveInteractor: ArchiveInteractor,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
    private val resourcesRepository: ResourcesRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), LibraryContract, DownloaderListener {

    private var currentState: LibraryViewState = LibraryViewState.LoadingState(false)
    internal var allItems: List<LibraryItem> = listOf()
    private var isInBulkMode = false
    /**
     * Selected issues waiting to be downloaded are held here in selection order.
     */
    private var itemsToDownloadList: Queue<LibraryIssueItem> = LinkedList()
    private var searchQuery = ""
    private var publicationId: Int? = null
    private var fetchIssuesScope: CoroutineScope? = null

    private fun addOpenBookmarkSubscription(bookmarkItem: BookmarkItem) {
        runTask(
            { openBookmark(bookmarkItem) },
            onSuccess = { view.hideProgress() },
            onError = {
                when (it) {
                    is CalnovoErrorType.MobileDataDownloadNotAllowed -> view.showForbiddenDownloadByUserPreferencesError(
                        bookmarkItem.publicationId, bookmarkItem.issueId
                    )
                    else -> {
                        // Progress is hidden here as well because the error path shows an error
                        // after dropping the spinner.
                        view.hideProgress()
                        view.showUnexpectedError(it)
                    }
                }
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * Archived issues count only on the All and Archived tabs, so a selection made on the Default
     * tab never offers unarchiving.
     */
    private fun areArchivedItemsSelected(): Boolean =
        ((libraryTabId == LibraryTabId.AllTabId || libraryTabId == LibraryTabId.ArchivedTabId)
                && allIssues.filter { it.isSelected }.filter(IssueFilters.filterArchived).isNotEmpty())

    /**
     * Unarchived issues count only on the Default and Archived tabs, mirroring the archived check.
     */
    private fun areUnarchivedItemsSelected(): Boolean =
        ((libraryTabId == LibraryTabId.DefaultTabId || libraryTabId == LibraryTabId.ArchivedTabId)
                && allIssues.filter { it.isSelected }.filter(IssueFilters.filterNotArchived).isNotEmpty())

    private fun areDownloadedItemsSelected(): Boolean = allIssues
        .filter { it.isSelected }
        .filter(IssueFilters.filterDownloaded).isNotEmpty()

    /**
     * Download is offered only when 1 to MAX_ITEMS_TO_DOWNLOAD selected issues are not yet
     * downloaded; with 21 such issues selected it returns false, as it does with none.
     */
    private fun areItemsToDownloadSelected(): Boolean = allIssues
        .filterTo(mutableListOf()) { it.isSelected && it.downloadStatus == DownloadStatus.NotDownloaded }
        .size in 1..MAX_ITEMS_TO_DOWNLOAD

    private fun areBookmarksSelected(): Boolean = allBookmarks.any { it.isSelected }

    private fun bulkDeleteIssues() {
        // Only selected issues that are stored on the device can be deleted
        val issuesToDelete = allIssues
            .filter { it.isSelected }
            .filter { it.downloadStatus == DownloadStatus.Downloaded }
        // The dialog depends on whether any of the downloaded selected issues has a bookmark, so
        // the lookup runs as a task before either dialog is shown.
        runTask(
            { hasAnyBookmark(issuesToDelete) },
            onSuccess = { hasBookmarks: Boolean ->
                if (hasBookmarks) {
                    view.showBulkDeleteWithBookmarksDialog(issuesToDelete)
                } else {
                    view.showBulkDeleteDialog(issuesToDelete)
                }
                libraryTracker.trackBulkDelete(libraryTabId)
                view.informParent()
            },
            onError = {
                view.showUnexpectedError(it)
                view.informParent()
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    internal fun checkHiddenIssues() {
        runTask(
            task = { issuesInteractor.updateHiddenIssues() },
            onSuccess = { it: List<LibraryIssueTable> ->
                when {
                    // One hidden issue is reported by name, several by count only; an empty result
                    // shows nothing.
                    it.size == 1 -> {
                        val issue = it.first()
                        view.notifyIssueHidden(issue.name)
                    }
                    it.size > 1 -> view.notifyIssuesHidden(it.size)
                }
            },
            onError = { view.showSyncError() },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * All four empty state checks run every time, one per tab kind, so each tab updates even when
     * it is not visible.
     */
    private fun checkLibraryEmptyViews() {
        checkShowEmptyLibrary()
        checkShowEmptyDownloaded()
        checkShowEmptyStateArchived()
        checkShowEmptyBookmarks()
    }

    private fun checkLibrarySync(searchOrEditMode: Boolean) {
        // Items are fetched only once the library has synced; otherwise the view returns to its
        // initial state and the sync service is started.
        if (syncLibraryServiceRepository.isLibrarySynced) {
            fetchLibraryItems(searchOrEditMode)
        } else {
            restoreDefaultInitialState()
            createServiceIntent()
        }
    }
}

/**
 * Upper bound on how many not yet downloaded issues one bulk download may include.
 */
private const val MAX_ITEMS_TO_DOWNLOAD = 20
