package com.calnovo.baseapplication.library.presentation.presenter

import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.domain.mapper.mapArchiveDto
import com.calnovo.baseapplication.library.domain.ArchiveInteractor
import com.calnovo.baseapplication.library.domain.BookmarksInteractor
import com.calnovo.baseapplication.library.presentation.model.BookmarkItem
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.LibraryItem
import com.calnovo.baseapplication.library.presentation.view.LibraryContract
import com.calnovo.baseapplication.library.presentation.view.LibraryView
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryViewState
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tracking.LibraryTracker

class LibraryPresenter @Inject constructor(
  private val view: LibraryView,
  private val calnovoSdkInteractor: CalnovoSdkInteractor,
  private val archiveInteractor: ArchiveInteractor,
  private val bookmarksInteractor: BookmarksInteractor,
  private val libraryTracker: LibraryTracker,
  private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), LibraryContract, DownloaderListener {
  /**
   * Holds the scope of the fetch in progress, or null before the first fetch.
   */
  private var fetchIssuesScope: CoroutineScope? = null
  private var publicationId: Int? = null
  private var allItems: List<LibraryItem> = arrayListOf()
  override fun bulkDownloadIssues() {
    // Only selected issues that are not yet downloaded are queued, so already requested or
    // finished issues are never fetched twice.
    val itemsToDownloadFiltered = getAllIssues()
        .filter { it.isSelected }
        .filter { it.downloadStatus == DownloadStatus.NotDownloaded }
    itemsToDownloadFiltered.forEach { downloadIssueItem(it) }
    libraryTracker.trackBulkDownload(getLibraryTabId())
    // The count shown is the number of issues queued here, not the number selected.
    view.showBulkDownloadStart(itemsToDownloadFiltered.size)
    view.informParent()
    onItemsChanged()
  }
  override fun changeArchivedStateIssueItems(issueItems: List<LibraryIssueItem>, archived: Boolean) {
    // Progress is hidden on failure here; on success the BulkArchiveCallback is responsible for
    // it.
    view.showProgress()
    runTask(
        task = { archiveInteractor.updateArchiveState(issueItems.map { mapArchiveDto(it.copy(isArchived = archived)) }) },
        onSuccess = BulkArchiveCallback(issueItems, this, archived),
        onError = { throwable ->
          view.showUnexpectedError(throwable)
          view.hideProgress()
        }, coroutineDispatchers = coroutineDispatchers
    )
  }
  override fun checkForIssueBookmarksWhenDeleteClicked(issue: LibraryIssueItem) {
    // If the bookmark lookup fails, the plain delete dialog is shown, so deleting is still
    // possible without knowing about bookmarks.
    runTask(task = {
      calnovoSdkInteractor.hasBookmarks(issue.publicationId, issue.issueId)
    }, onSuccess = { hasIssueBookmark ->
      if (hasIssueBookmark) {
        view.showDeleteIssueWithBookmarksDialog(issue)
      } else {
        view.showDeleteIssueDialog(issue)
      }
    }, onError = {
      view.showDeleteIssueDialog(issue)
    }, coroutineDispatchers = coroutineDispatchers
    )
  }
  override fun deleteBookmarks(selectedBookmarks: List<BookmarkItem>) {
    view.showProgress()
    runTask(task = {
      bookmarksInteractor.deleteAllBookmarks(selectedBookmarks)
    }, onSuccess = {
      view.onDeletionDone()
      view.hideProgress()
      if (selectedBookmarks.size > 1) {
        // Single deletions are not tracked as bulk, and deleted bookmarks are always tracked under
        // the active tab.
        libraryTracker.trackBulkDelete(LibraryTabId.ActiveTabId)
      }
      allItems = getAllItems().minus(selectedBookmarks.mapNotNull { bookmarkItem ->
        val selected: LibraryItem = bookmarkItem
        // Each selected bookmark is matched by issue, story and pdf index against the current
        // list; bookmarks with no match are dropped by mapNotNull and so remove nothing.
        getAllItems().find { libraryItem ->
          when {
            libraryItem is LibraryIssueItem && selected is LibraryIssueItem -> libraryItem.issueId == selected.issueId
            libraryItem is BookmarkItem && selected is BookmarkItem ->
              libraryItem.issueId == selected.issueId &&
                  libraryItem.storyId == selected.storyId &&
                  libraryItem.pdfIndex == selected.pdfIndex
            else -> false
          }
        } as BookmarkItem?
      })
      onItemsChanged()
      view.showMessage(getDeletionMessage(LibraryTabId.ActiveTabId, selectedBookmarks.size))
      view.informParent()
    }, onError = {
      view.showUnexpectedError(it)
      view.hideProgress()
      view.informParent()
    }, coroutineDispatchers = coroutineDispatchers
    )
  }
  override fun deleteIssue(issueItem: LibraryIssueItem, showBookmarkDialog: Boolean) {
    deleteIssues(listOf(issueItem), showBookmarkDialog)
  }
  override fun deleteIssues(issueItems: List<LibraryIssueItem>, showBookmarkDialog: Boolean) {
    deleteIssuesCheckingBookmarks(issueItems, showBookmarkDialog)
  }
  override fun downloadIssueItem(issueItem: LibraryIssueItem) {
    // Looks up the presenter's own copy of the issue so status changes land on the item the list
    // shows; if the requested issue is no longer in the list, nothing is downloaded.
    val realIssueItem: LibraryIssueItem = getAllItems().find { itemToFind ->
      val requested: LibraryItem = issueItem
      when (itemToFind) {
        is LibraryIssueItem -> itemToFind.issueId == issueItem.issueId
        is BookmarkItem -> if (requested is BookmarkItem) {
          itemToFind.issueId == requested.issueId &&
              itemToFind.storyId == requested.storyId &&
              itemToFind.pdfIndex == requested.pdfIndex
        } else {
          false
        }
        else -> false
      }
    } as? LibraryIssueItem ?: return
    // The expiry check reads the passed-in item, while the message and the later status change use
    // the looked-up copy.
    if (issueItem.isAnExpiredCheckout()) {
      showCheckoutExpiredMessage(realIssueItem)
    } else {
      // The status is set to Requested and the list refreshed before the download starts, so the
      // item shows as queued at once.
      realIssueItem.downloadStatus = DownloadStatus.Requested
      getItemsToDownloadList().add(issueItem)
      onItemsChanged()
      runTask(task = {
        calnovoSdkInteractor.downloadIssue(realIssueItem.issueId, realIssueItem.isCheckout)
      }, onSuccess = DownloadCompleteHandler(realIssueItem, this),
          onError = DownloadErrorHandler(realIssueItem, this),
          coroutineDispatchers = coroutineDispatchers
      )
    }
  }
  override fun fetchLibraryItems(isAutoSync: Boolean) {
    render(LibraryViewState.LoadingState(isAutoSync))
    // A new fetch replaces any one still running
    fetchIssuesScope?.cancel()
    // The scope runs on the main dispatcher, and keeping it lets the next fetch cancel this one.
    fetchIssuesScope = CoroutineScope(coroutineDispatchers.main())
    fetchIssuesScope?.launch(block = FetchLibraryItemsCoroutine(isAutoSync, this))
  }
}
