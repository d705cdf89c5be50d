package com.calnovo.baseapplication.library.presentation.presenter

import navigation.Publication
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.IssueFilters
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.LibraryItem
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.view.LibraryContract
import com.calnovo.baseapplication.library.presentation.view.LibraryView
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryViewState
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryViewState2
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import coroutines.CoroutineDispatchers
import util.ErrorClassifier
import tracking.LibraryTracker
import timber.log.Timber
import java.util.LinkedList
import java.util.Queue

// This file is an excerpt of the LibraryPresenter class. It covers the bulk selection,
// tab-based selection, download state and issue deletion/checkout handling.
// Members used here and declared in other parts of the class:
//   private fun areArchivedItemsSelected(): Boolean
//   private fun areBookmarksSelected(): Boolean
//   private fun areDownloadedItemsSelected(): Boolean
//   private fun areItemsToDownloadSelected(): Boolean
//   private fun areUnarchivedItemsSelected(): Boolean
//   private val allBookmarks: List<BookmarkItem>
//   val allIssues: List<LibraryIssueItem>
//   val allItems: List<LibraryItem>
//   fun onItemsChanged(definedItemsAmount: Int?, withDownloadAllIssues: Boolean), both with defaults
//   private fun render(currentState: LibraryViewState2)
//   private fun trackClickRenewSubscription(publicationId: Int, issueId: Int)
//   fun updateIssueViewDownloadStatus(issueId: Int, status: DownloadStatus, progress: Float?), progress with a default
//   fun fetchLibraryItems(refreshContent: Boolean)
//   fun onSortFilterSelected(newSort: SortType)
//   val libraryTabId: LibraryTabId
internal class LibraryPresenter(
    val view: LibraryView,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    val libraryTracker: LibraryTracker,
    private val issueNavigator: IssueDetailNavigator,
    val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(),
    LibraryContract,
    DownloaderListener {

    private var searchQuery: String? = null
    private var publicationId: Int? = null
    override var itemsToDownloadList: Queue<LibraryIssueItem> = LinkedList()
    private var isInBulkMode: Boolean = false

    override fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, storyIndex: Int) {}

    override fun onPdfPageCompleted(publicationId: Int, issueId: Int, pageIndex: Int) {}

    override fun onAllStoriesCompleted(publicationId: Int, issueId: Int) {}

    override fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int) {}

    override fun onFinished() {}

    override fun openPdfIssuePage(publicationId: Int, issueId: Int, pageIndex: Int) {
        runTask({
            this@LibraryPresenter.calnovoSdkInteractor.openPdfByPage(publicationId, issueId, pageIndex)
        }, onError = {
            if (ErrorClassifier.isForbidden(it)) {
                view.showForbiddenDownloadByUserPreferencesError(publicationId, issueId, pageIndex)
            }
        }, coroutineDispatchers = coroutineDispatchers)
    }

    override fun toggleBulkMode(isInBulkMode: Boolean, fromUserAction: Boolean) {
        // Repeating the current mode does nothing, so edit mode is not re-enabled and the start
        // event is not tracked twice.
        if (this.isInBulkMode != isInBulkMode) {
            this.isInBulkMode = isInBulkMode

            when (isInBulkMode) {
                true -> {
                    view.enableEditMode()
                    libraryTracker.trackActionStartEditActionMode(libraryTabId, fromUserAction)
                }
                else -> {
                    // Leaving bulk mode clears every issue's selection, not only the current
                    // tab's, so no stale selection remains on the next entry. Bookmark selection
                    // is not cleared here.
                    unselectItems(allIssues)
                    view.disableEditMode()
                }
            }
        }
    }

    override fun refreshViewAfterSelect() {
        view.updateBulkModeView(
            libraryTabId,
            when (libraryTabId) {
                LibraryTabId.ActiveTabId -> areBookmarksSelected()
                else -> areDownloadedItemsSelected()
            },
            areUnarchivedItemsSelected(),
            areArchivedItemsSelected(),
            areItemsToDownloadSelected()
        )
        // Refreshes the item list after the bulk-mode bar is updated.
        onItemsChanged()
    }

    override fun registerDownloadListener() {
        calnovoSdkInteractor.registerDownloaderListener(this)
    }

    /**
     * The renew click is tracked before navigating to the issue detail screen.
     */
    override fun renewSubscription(publicationId: Int, issueId: Int, sourceScreen: String) {
        trackClickRenewSubscription(publicationId, issueId)
        val publication = Publication(
            issueId,
            publicationId
        )
        issueNavigator.navigateToIssueDetail(publication, sourceScreen = sourceScreen)
    }

    /**
     * Marks every given item selected, then refreshes the list once for the whole batch rather
     * than once per item.
     */
    override fun selectItems(items: List<LibraryItem>) {
        items.forEach { it.selected = true }
        onItemsChanged()
    }

    override fun setNotDownloaded(publicationId: Int, issueId: Int) {
        // Only the first issue with a matching issueId is reset; publicationId is not used in the
        // match. If no issue matches, nothing changes and no refresh happens.
        allItems
            .filterIsInstance<LibraryIssueItem>()
            .firstOrNull { it.issueId == issueId }
            ?.also {
                it.downloadStatus = DownloadStatus.NotDownloaded
                onItemsChanged()
            }
    }

    /**
     * The new query takes effect through the item refresh that follows.
     */
    override fun setSearchQuery(value: String) {
        searchQuery = value
        onItemsChanged()
    }

    override fun setSortingSelected(value: SortType) {
        onSortFilterSelected(value)
    }

    override fun toggleSearchAction(isSearchOpen: Boolean) {
        // Swipe-to-refresh is turned off while search is open, and only opening search is tracked.
        view.toggleSwipeToRefresh(!isSearchOpen)
        if (isSearchOpen) { libraryTracker.trackSearchAction() }
    }

    /**
     * Each tab has its own selectable set, and only that set is selected or cleared. The Active
     * tab works on bookmarks instead of issues. Only select-all is tracked.
     */
    override fun toggleSelectAll(selectAll: Boolean) {
        val selectableItems = when (libraryTabId) {
            LibraryTabId.DefaultTabId -> allIssues.filter(IssueFilters.filterNotArchived)
            LibraryTabId.ArchivedTabId -> allIssues.filter(IssueFilters.filterDownloaded)
            LibraryTabId.AllTabId -> allIssues.filter(IssueFilters.filterArchived)
            LibraryTabId.ActiveTabId -> allBookmarks
        }
        if (selectAll) {
            selectItems(selectableItems)
            libraryTracker.trackActionSelectAll(libraryTabId)
        } else {
            unselectItems(selectableItems)
        }
    }

    override fun uncheckout(issueItem: LibraryIssueItem) {
        render(LibraryViewState2.LoadingState(false))
        // Checkout is released before the local copy is deleted; on success the library is fetched
        // with refresh so the removed issue disappears. Any failure in either call shows the
        // generic error state.
        runTask({
            calnovoSdkInteractor.checkout(issueItem.publicationId, issueItem.issueId, false)
            calnovoSdkInteractor.deleteIssue(issueItem.issueId, true)
        }, onSuccess = {
            fetchLibraryItems(true)
        }, onError = {
            render(LibraryViewState2.ErrorState(LibraryViewState.GenericError))
            Timber.w("Unexpected error making unCheckout", it)
        }, coroutineDispatchers = coroutineDispatchers)
    }

    override fun unregisterDownloadListener() {
        calnovoSdkInteractor.unregisterDownloaderListener(this)
    }

    override fun unselectItems(items: List<LibraryItem>) {
        items.forEach { it.selected = false }
        onItemsChanged()
    }

    override fun updateIssueAsCancelled() {
        // Drains the whole queue; each polled item gets a cancel request, so the queue is always
        // empty afterwards. A null from poll skips to the size check rather than ending the loop.
        while (itemsToDownloadList.size > 0) {
            val issueItem: LibraryIssueItem = itemsToDownloadList.poll() ?: continue
            this.deleteIssue(issueItem.issueId)
        }
    }

    /**
     * The item ends up NotDownloaded whether or not cancelDownload succeeds, so the view never
     * stays stuck showing an in-progress download.
     */
    override fun deleteIssue(issueId: Int) {
        runTask({
            calnovoSdkInteractor.cancelDownload(issueId)
        }, onSuccess = {
            updateIssueViewDownloadStatus(issueId, DownloadStatus.NotDownloaded)
        }, onError = {
            updateIssueViewDownloadStatus(issueId, DownloadStatus.NotDownloaded)
        }, coroutineDispatchers = coroutineDispatchers)
    }
}
