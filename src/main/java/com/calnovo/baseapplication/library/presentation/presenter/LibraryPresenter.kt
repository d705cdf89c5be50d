package com.calnovo.baseapplication.library.presentation.presenter

import com.calnovo.baseapplication.library.presentation.model.BookmarkItem
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.core.domain.exception.CalnovoErrorType.CheckoutExpiredException
import com.calnovo.core.domain.exception.CalnovoErrorType.MobileDataDownloadNotAllowed
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class LibraryPresenter {

    private suspend fun fetchLibraryItemsCoroutine(showLoadingStatus: Boolean) {
        try {
            if (showLoadingStatus) {
                // The bookmark sync runs only on a loading refresh, and the issues fetch gets the
                // negated flag.
                bookmarksInteractor.syncBookmarks()
            }
            val bookmarkItems = bookmarksInteractor.getBookmarksLocally()
            issuesInteractor.fetchIssues(!showLoadingStatus)
                .catch { e ->
                    withContext(coroutineDispatchers.main()) {
                        handleFetchIssuesException(e)
                    }
                }
                .collect(IssuesCollector(bookmarkItems))
        } catch (e: Exception) {
            // Errors thrown before the flow starts, such as from the bookmark calls, go to the
            // same handler as errors inside the flow, on the same dispatcher.
            withContext(coroutineDispatchers.main()) {
                handleFetchIssuesException(e)
            }
        }
    }

    inner class IssuesCollector(
        private val bookmarks: List<BookmarkItem>
    ) : FlowCollector<List<LibraryIssueItem>> {

        override suspend fun emit(value: List<LibraryIssueItem>) {
            value.forEach { issueItem ->
                allIssues.find { it.issueId == issueItem.issueId }?.let { searchInAllIssue ->
                    // Failed downloads are reset, finished ones are marked as downloaded
                    issueItem.downloadStatus = when {
                        // Error states are cleared on refresh so a failed issue can be downloaded
                        // again, and a finished download shows as a plain download.
                        searchInAllIssue.downloadStatus == DownloadStatus.DownloadError ||
                        searchInAllIssue.downloadStatus == DownloadStatus.MetadataError ||
                        searchInAllIssue.downloadStatus == DownloadStatus.MobileDataError -> DownloadStatus.NotDownloaded
                        searchInAllIssue.downloadStatus == DownloadStatus.JustDownloaded -> DownloadStatus.Downloaded
                        else ->  issueItem.downloadStatus
                    }
                    // Progress and size always come from the item held before the refresh,
                    // replacing what the new emission carries.
                    issueItem.progress = searchInAllIssue.progress
                    issueItem.size = searchInAllIssue.size
                }
            }
            // Keep the selection of items that were selected before the refresh
            val preselectedItems = allItems.filter { it.isSelected }
            allItems = value + bookmarks
            allItems.forEach { item -> item.isSelected = preselectedItems.any { it.id == item.id } || item.isSelected }
            withContext(coroutineDispatchers.main()) {
                checkRevokedIssues()
                checkHiddenIssues()
                onItemsChanged(checkingForBookmarks = true)
            }
        }
    }

    /**
     * Drops the throwable so that a failure has no effect.
     */
    object EmptyErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) = Unit
    }

    inner class DownloadCompleteHandler(private val realIssueItem: LibraryIssueItem) : (Unit) -> Unit {
        override fun invoke(it: Unit) {
            realIssueItem.downloadStatus = DownloadStatus.InProgress
            onItemsChanged()
        }
    }

    inner class DownloadErrorHandler(private val realIssueItem: LibraryIssueItem) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            when (it) {
                is CheckoutExpiredException -> {
                    realIssueItem.downloadStatus = DownloadStatus.MetadataError
                    view.showUserOfflineForReadingACheckoutError()
                    onItemsChanged()
                }
                is MobileDataDownloadNotAllowed -> {
                    realIssueItem.downloadStatus = DownloadStatus.MobileDataError
                    // The preference error is shown only when no other queued item is still
                    // Requested, so a bulk download reports it once, at the end.
                    if (!itemsToDownloadList.any { it.downloadStatus == DownloadStatus.Requested }) {
                        view.showForbiddenDownloadByUserPreferencesError(realIssueItem)
                    }
                    onItemsChanged()
                }
                else -> {
                    // Other failures start the hide-error coroutine for this issue and mark it
                    // MetadataError, with no message to the user.
                    launchHideErrorCoroutine(realIssueItem.publicationId, realIssueItem.issueId)
                    realIssueItem.downloadStatus = DownloadStatus.MetadataError
                    onItemsChanged()
                }
            }
        }
    }

    inner class BulkArchiveCallback(
            private val issueItems: List<LibraryIssueItem>,
            private val archived: Boolean
    ) : (Boolean) -> Unit {
        override fun invoke(it: Boolean) {
            issueItems.forEach { issueItem ->
                allItems.find { issueItem.sameDataAs(it) }?.let { (it as LibraryIssueItem).archived = archived}
            }
            view.hideProgress()
            view.showBulkArchiveSuccess(archived, issueItems)
            view.informParent()
            onItemsChanged()
        }
    }
}
