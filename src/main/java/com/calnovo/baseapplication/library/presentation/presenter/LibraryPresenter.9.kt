package com.calnovo.baseapplication.library.presentation.presenter

import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.library.domain.IssuesInteractor
import com.calnovo.baseapplication.library.presentation.model.BookmarkItem
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.LibraryItem
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.view.LibraryContract
import com.calnovo.baseapplication.library.presentation.view.LibraryView
import com.calnovo.core.domain.exception.CalnovoErrorType.CheckoutExpiredException
import com.calnovo.core.domain.exception.CalnovoErrorType.MobileDataDownloadNotAllowed
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import coroutines.CoroutineDispatchers
import common.isForbiddenDownloadError
import tracking.LibraryTracker
import navigation.LibraryNavigator
import kotlinx.coroutines.withContext

class LibraryPresenter(
    val view: LibraryView,
    val issuesInteractor: IssuesInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    val libraryTracker: LibraryTracker,
    private val libraryNavigator: LibraryNavigator,
    val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), LibraryContract, DownloaderListener {

    private var isInBulkMode = false
    private var publicationId: Int? = null

    override fun onSortFilterSelected(newSort: SortType) {
        issuesInteractor.saveSortTypeFilter(newSort)
        libraryTracker.trackSorting(newSort)
        // Refreshes the items after the new sort is saved, so the refresh picks up the new order.
        onItemsChanged()
    }

    override fun openIssueArticleById(publicationId: Int, issueId: Int, articleId: Int) {
        runTask({
            calnovoSdkInteractor.openStoryById(publicationId, issueId, articleId)
        }, onError = { exception ->
            if (isForbiddenDownloadError(exception)) {
                view.showForbiddenDownloadByUserPreferencesError(publicationId, issueId, storyId = articleId)
            }
        }, coroutineDispatchers = coroutineDispatchers)
    }

    override fun onPageChanged() = libraryTracker.trackActionOnPageChanged(getLibraryTabId())

    override fun onPublicationItemClicked(publicationTitle: String, publicationId: Int) {
        libraryNavigator.navigateToPublicationLibraryItems(publicationId, publicationTitle, getLibraryTabId())
    }

    override fun onLibraryItemClicked(libraryItem: LibraryItem) {
        if (isInBulkMode) {
            // In bulk mode a click toggles the selection of the matching item instead of opening it
            getAllItems()
                .firstOrNull {
                    // Issues match on issue id alone; bookmarks need issue, story and PDF index to
                    // all agree, and mixed types never match.
                    if (it is LibraryIssueItem && libraryItem is LibraryIssueItem) it.issueId == libraryItem.issueId
                    else it is BookmarkItem &&
                        libraryItem is BookmarkItem &&
                        it.issueId == libraryItem.issueId &&
                        it.storyId == libraryItem.storyId &&
                        it.pdfIndex == libraryItem.pdfIndex
                }
                ?.isSelected = !libraryItem.isSelected
            refreshViewAfterSelect()
        } else {
            when (libraryItem) {
                is LibraryIssueItem -> {
                    if (libraryItem.isAnExpiredCheckout) showCheckoutExpiredMessage(libraryItem)
                    else openIssueItem(libraryItem)
                }
                is BookmarkItem -> {
                    when {
                        libraryItem.isFromAnExpiredCheckout ->
                            view.showCheckoutExpiredMessage(libraryItem.publicationId, libraryItem.issueId)
                        libraryItem.isCheckout -> startCheckoutFlow(libraryItem)
                        else -> {
                            view.showProgress()
                            addOpenBookmarkSubscription(libraryItem)
                        }
                    }
                    // Tracked for every bookmark click, including expired and checkout ones that
                    // do not open the bookmark.
                    trackOpenBookmark(libraryItem)
                }
            }
        }
    }

    override fun openIssueItem(issueItem: LibraryIssueItem) {
        getAllItems()
            .firstOrNull {
                if (it is LibraryIssueItem) it.issueId == issueItem.issueId
                else it is BookmarkItem &&
                    issueItem is BookmarkItem &&
                    it.issueId == issueItem.issueId &&
                    it.storyId == issueItem.storyId &&
                    it.pdfIndex == issueItem.pdfIndex
            }
            ?.let { item -> item as LibraryIssueItem }
            ?.also {
                trackOpenIssueClickEvent(it)
                setDownloadProgressStatus(it)
                // Only items already in the Requested state after the status update join the
                // download list, so a later cancel can remove them from it.
                if (it.downloadStatus == DownloadStatus.Requested) getItemsToDownloadList().add(it)
                runTask({
                    // Uses the checkout flag of the passed item, not of the matched list entry;
                    // the two can differ when the match came from the current list.
                    calnovoSdkInteractor.openReader(it.publicationId, it.issueId, issueItem.isCheckout)
                }, onError = { exception ->
                    if (exception is CheckoutExpiredException) {
                        view.showUserOfflineForReadingACheckoutError()
                    } else {
                        onOpenIssueRequestError(it, exception)
                        if (exception is MobileDataDownloadNotAllowed) {
                            // A mobile-data refusal is shown as an in-progress download at 0%
                            // rather than as an error, so the item is not marked MetadataError and
                            // no hide-error coroutine starts.
                            updateIssueViewDownloadStatus(it.issueId, DownloadStatus.InProgress, 0f)
                        } else {
                            it.downloadStatus = DownloadStatus.MetadataError
                            launchHideErrorCoroutine(it.publicationId, it.issueId)
                        }
                        onItemsChanged()
                    }
                }, coroutineDispatchers = coroutineDispatchers)
            }
    }

    override fun openIssueItemFromDeeplink(publicationId: Int, issueId: Int) {
        runTask({
            // The fetched item is not used directly; it is looked up again by issue id in the
            // current list, so nothing opens if that issue is not listed.
            issuesInteractor.getIssueItem(publicationId, issueId)
        }, onSuccess = {
            getAllItems()
                .filterIsInstance<LibraryIssueItem>()
                .firstOrNull { it.issueId == issueId }
                ?.let { issueItem -> openIssueItem(issueItem) }
        }, coroutineDispatchers = coroutineDispatchers)
    }

    override fun onProgressChanged(progress: Int, issueId: Int, issuePercent: Float, file: String) {
        runTask({
            // Download callbacks can arrive off the main thread; view updates are moved to the
            // main dispatcher.
            withContext(coroutineDispatchers.main()) {
                updateIssueViewDownloadStatus(issueId, DownloadStatus.InProgress, issuePercent)
                // The block returns Unit explicitly so the task result type does not depend on
                // what the status update returns.
                Unit
            }
        }, coroutineDispatchers = coroutineDispatchers)
    }

    override fun onPause(status: Int, issueId: Int) {
        runTask({
            withContext(coroutineDispatchers.main()) { updateIssueViewDownloadStatus(issueId, DownloadStatus.Paused) }
        }, coroutineDispatchers = coroutineDispatchers)
    }

    /**
     * Cancelling the whole loading tears the presenter down, not just one download.
     */
    override fun onLoadingCancelled() = onDestroy()

    override fun onLoadingIssueCancelled(issueItem: LibraryIssueItem) {
        // Removed from the download list before the status reset and delete, so later progress
        // handling no longer treats it as queued.
        getItemsToDownloadList().remove(issueItem)
        updateIssueViewDownloadStatus(issueItem.issueId, DownloadStatus.NotDownloaded)
        deleteIssue(issueItem.issueId)
        view.onDeletionDone()
        view.informParent()
    }
}
