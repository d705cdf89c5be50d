package com.calnovo.baseapplication.library.presentation.presenter

import android.annotation.SuppressLint
import android.app.Activity
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.library.presentation.model.BookmarkItem
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.view.LibraryContract
import com.calnovo.baseapplication.library.presentation.view.LibraryView
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryViewState
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryViewState2
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import coroutines.CoroutineDispatchers
import common.ErrorClassifier
import kotlinx.coroutines.delay
import navigation.LibraryNavigator
import tracking.LibraryTracker

class LibraryPresenter(
    private val view: LibraryView,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val libraryTracker: LibraryTracker,
    private val libraryNavigator: LibraryNavigator,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), LibraryContract, DownloaderListener {
    private var publicationId: Int? = null
    private var currentState: LibraryViewState2 = LibraryViewState2.LoadingState
    private val isPublicationDataEmpty: Boolean
        get() = when {
            // While loading, the data is never reported as empty, so onItemsChanged cannot
            // navigate back before the first result arrives.
            currentState is LibraryViewState2.LoadingState -> false
            // The tab-to-collection pairing is not one-to-one by name: the active tab reads
            // bookmarks, the all tab reads archived items and the archived tab reads downloads.
            // Any other tab reads dataSet.
            libraryTabId == LibraryTabId.ActiveTabId -> bookmarksDataSet.isNullOrEmpty()
            libraryTabId == LibraryTabId.AllTabId -> archivedDataSet.isNullOrEmpty()
            libraryTabId == LibraryTabId.ArchivedTabId -> downloadedDataSet.isNullOrEmpty()
            else -> dataSet.isNullOrEmpty()
        }

    // Marks the issue as not downloaded once the background task has finished.
    private fun launchHideErrorCoroutine(pubId: Int, issueId: Int) {
        // Waits three seconds before clearing the issue's status, so the error state stays on
        // screen for that long first. Cancelling the task before it finishes leaves the issue in
        // its error state.
        runTask({
            delay(3000L)
        }, onSuccess = {
            setNotDownloaded(pubId, issueId)
        }, coroutineDispatchers = coroutineDispatchers)
    }

    @SuppressLint("SwitchIntDef")
    private fun onIssuesRequestError(error: Throwable) {
        when {
            // Only a CalnovoException that is also a network error shows the empty state. Every
            // other failure, including non-Calnovo errors, falls back to the loading state inside
            // ErrorState.
            error is CalnovoException -> when (error) {
                is CalnovoErrorType.NetworkError -> render(
                    LibraryViewState2.ErrorState(LibraryViewState.EmptyState)
                )
                else -> render(LibraryViewState2.ErrorState(LibraryViewState.LoadingState))
            }
            else -> render(LibraryViewState2.ErrorState(LibraryViewState.LoadingState))
        }
    }

    private fun onItemsChanged(hidedIssueId: Int? = null, hideLoading: Boolean = false) {
        when {
            // When opened for a single publication, a list left empty closes the screen with
            // RESULT_OK. It passes the hidden issue id, if one was given, so the caller can act on
            // the deletion.
            publicationId != null && isPublicationDataEmpty -> {
                val extras = hidedIssueId?.let {
                    mapOf("EXTRA_ACTION_DELETE_ISSUE" to hidedIssueId)
                }
                libraryNavigator.goBack(Activity.RESULT_OK, extras)
            }
            else -> {
                checkLibraryEmptyViews()
                render(LibraryViewState2.HideLoadingState(hideLoading))
            }
        }
    }

    private fun onItemsProgressChanged() {
        render(LibraryViewState2.IdleState)
    }

    @SuppressLint("SwitchIntDef")
    private fun onOpenIssueRequestError(issueItem: LibraryIssueItem, error: Throwable) {
        when {
            // A download blocked by user preferences only shows a message and leaves the item's
            // status unchanged. Network and other failures mark the item as DownloadError first.
            ErrorClassifier.isForbiddenDownload(error) -> view.showForbiddenDownloadByUserPreferencesError(
                issueItem
            )
            ErrorClassifier.isNetworkError(error) -> {
                setDownloadErrorStatus(issueItem)
                view.showDownloadNetworkError(error, issueItem)
            }
            else -> {
                setDownloadErrorStatus(issueItem)
                view.showDownloadUnexpectedError(error, issueItem)
            }
        }
    }

    private suspend fun openBookmark(item: BookmarkItem, checkoutFirst: Boolean = false) {
        if (item.isPdf) {
            // A PDF bookmark without a page index, or a story bookmark without a story id, opens
            // nothing and completes without error.
            item.pdfIndex?.let { pdfIndex ->
                calnovoSdkInteractor.openPdfByPage(
                    item.publicationId,
                    item.issueId,
                    pdfIndex.toInt(),
                    checkoutFirst
                )
            }
        } else {
            item.storyId?.let { storyId ->
                calnovoSdkInteractor.openStoryById(
                    item.publicationId,
                    item.issueId,
                    storyId.toInt(),
                    checkoutFirst
                )
            }
        }
    }

    private fun render(state: LibraryViewState2) {
        // The state is stored before it is drawn, because isPublicationDataEmpty reads
        // currentState. Every render has to go through here or that check goes stale.
        currentState = state
        view.render(state)
    }

    private fun restoreDefaultInitialState() {
        // Each empty view is told whether a search is active, so it can tell an empty search
        // result apart from a truly empty library.
        val hasSearchQuery = searchQuery.isNotEmpty()
        view.showEmptyLibrary(hasSearchQuery)
        view.showEmptyBookmarks(hasSearchQuery)
        view.showEmptyDownloads(hasSearchQuery)
        view.showEmptyArchived(hasSearchQuery)
    }

    private fun setDownloadErrorStatus(issueItem: LibraryIssueItem) {
        allItems.find {
            when {
                // Items match only when both are of the same kind. Bookmarks also need the same
                // story and PDF page, because one issue can have several bookmarks.
                it is LibraryIssueItem && issueItem is LibraryIssueItem -> it.issueId == issueItem.issueId
                it is BookmarkItem && issueItem is BookmarkItem -> it.issueId == issueItem.issueId &&
                        it.storyId == issueItem.storyId &&
                        it.pdfIndex == issueItem.pdfIndex
                else -> false
            }
        }?.apply {
            (this as LibraryIssueItem).downloadStatus = DownloadStatus.DownloadError
        }
        onItemsChanged()
    }

    private fun setDownloadProgressStatus(issueItem: LibraryIssueItem) {
        // A download that has already finished is never set back to Requested. In that case the
        // list is not refreshed either.
        if (issueItem.downloadStatus != DownloadStatus.Downloaded) {
            allItems.find {
                when {
                    it is LibraryIssueItem && issueItem is LibraryIssueItem -> it.issueId == issueItem.issueId
                    it is BookmarkItem && issueItem is BookmarkItem -> it.issueId == issueItem.issueId &&
                            it.storyId == issueItem.storyId &&
                            it.pdfIndex == issueItem.pdfIndex
                    else -> false
                }
            }?.apply {
                (this as LibraryIssueItem).downloadStatus = DownloadStatus.Requested
            }
            onItemsChanged()
        }
    }

    private fun showCheckoutExpiredMessage(issueItem: LibraryIssueItem) {
        trackShowRenewPopup(issueItem.publicationId, issueItem.issueId)
        view.showCheckoutExpiredMessage(issueItem.publicationId, issueItem.issueId)
    }

    private fun showDeletedIssueMessage(deletedIssueIds: HashSet<Int>, issueItems: List<LibraryIssueItem>) {
        // HashSet order is unspecified, so the issue named in a deletion message of several ids
        // can be any of them. If that id is missing from issueItems, null names are passed.
        val firstIssueId = deletedIssueIds.toList().firstOrNull()
        val firstIssue = issueItems.find { it.issueId == firstIssueId }
        view.showMessage(
            getDeletionMessage(
                libraryTabId,
                deletedIssueIds.size,
                firstIssue?.publicationName,
                firstIssue?.name
            )
        )
    }

    private fun startCheckoutFlow(bookmarkItem: BookmarkItem) {
        view.showProgress()
        // checkoutFirst asks for a checkout before opening. The progress indicator is hidden on
        // both success and error.
        runTask(task = {
            openBookmark(bookmarkItem, checkoutFirst = true)
        }, onSuccess = {
            view.hideProgress()
        }, onError = {
            view.hideProgress()
            when {
                // An expired checkout here is reported as the user being offline for reading a
                // checkout. It is not the renew prompt shown by showCheckoutExpiredMessage.
                it is CalnovoErrorType.CheckoutExpiredException -> view.showUserOfflineForReadingACheckoutError()
                else -> view.showUnexpectedError(it)
            }
        }, coroutineDispatchers = coroutineDispatchers)
    }

    private fun trackActionDeleteIssue(item: LibraryIssueItem, type: Boolean) {
        libraryTracker.trackActionDeleteIssue(
            item.publicationId,
            item.issueId,
            type,
            item.isCheckout
        )
    }

    private fun trackClickRenewSubscription(publicationId: Int, issueId: Int) {
        libraryTracker.trackClickRenewSubscription(publicationId, issueId)
    }

    private fun trackOpenBookmark(bookmarkItem: BookmarkItem) {
        libraryTracker.trackOpenBookmark(
            bookmarkItem.publicationId,
            bookmarkItem.issueId,
            bookmarkItem.isCheckout,
            bookmarkItem.isPdf,
            bookmarkItem.pdfIndex,
            bookmarkItem.storyId
        )
    }

    private fun trackOpenIssueClickEvent(issueItem: LibraryIssueItem) {
        libraryTracker.trackOpenIssueClick(
            issueItem.publicationId,
            issueItem.issueId,
            issueItem.isCheckout
        )
    }

    /**
     * Showing the renew popup is recorded as a click on renew subscription, the same event as
     * trackClickRenewSubscription.
     */
    private fun trackShowRenewPopup(publicationId: Int, issueId: Int) {
        libraryTracker.trackClickRenewSubscription(publicationId, issueId)
    }

    private fun updateIssueViewDownloadStatus(
        issueId: Int,
        downloadStatus: DownloadStatus,
        progress: Float? = null
    ): LibraryIssueItem? {
        return allItems.filterIsInstance<LibraryIssueItem>().find { it.issueId == issueId }?.apply {
            this.downloadStatus = downloadStatus
            this.progress = progress ?: 0f
            when {
                // A progress of 0 or less, or 100 or more, changes what the list shows, so the
                // whole list is re-evaluated. A value in between only repaints progress. For
                // example, 42f renders IdleState, and a null progress becomes 0f and takes the
                // full path.
                this.progress >= 100f || this.progress <= 0f -> {
                    onItemsChanged()
                }
                else -> onItemsProgressChanged()
            }
        }
    }

    override fun bulkArchivingIssues(isArchiving: Boolean) {
        // Only selected issues are changed. The tracking event is sent even when none are
        // selected.
        allIssues.filter { it.isSelected }.let {
            changeArchivedStateIssueItems(it, isArchiving)
            when {
                isArchiving -> libraryTracker.trackBulkArchive(libraryTabId)
                else -> libraryTracker.trackBulkUnarchive(libraryTabId)
            }
        }
    }

    override fun bulkDeleteItems() = when {
        // The active tab holds bookmarks, so deletion there goes through a confirmation dialog.
        // Other tabs delete issues directly.
        libraryTabId == LibraryTabId.ActiveTabId -> view.showDeletionBookmarksDialog()
        else -> bulkDeleteIssues()
    }

}
