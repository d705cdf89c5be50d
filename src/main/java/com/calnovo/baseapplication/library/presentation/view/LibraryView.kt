/*
 * Declares what the My Library presenter asks of its screen. That covers rendering a whole
 * LibraryViewState2, each tab's empty state, progress and errors, download and deletion dialogs,
 * bulk edit mode, and notices of revoked or hidden issues. Tabs are reached by view pager position
 * and by LibraryTabId.
 */
package com.calnovo.baseapplication.library.presentation.view

import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryViewState2

/**
 * The My Library screen as its presenter drives it.
 */
interface LibraryView {
    fun render(state: LibraryViewState2)
    /**
     * Nullable, so the screen may report no pager position.
     */
    fun getViewPagerPosition(): Int?
    fun getLibraryTabIdByPosition(pos: Int): LibraryTabId
    fun setToolbarMenuVisibility(visible: Boolean)
    fun toggleSwipeToRefresh(isEnabled: Boolean)

    /**
     * Each tab has its own show and hide pair, and each show takes an isFiltered flag.
     */
    fun showEmptyLibrary(isFiltered: Boolean)
    fun showEmptyDownloads(isFiltered: Boolean)
    fun showEmptyArchived(isFiltered: Boolean)
    fun showEmptyBookmarks(isFiltered: Boolean)
    fun hideEmptyLibrary()
    fun hideEmptyDownloads()
    fun hideEmptyArchived()
    fun hideEmptyBookmarks()

    fun showProgress()
    fun hideProgress()
    fun informParent()
    fun showMessage(message: String)
    fun showSyncError()
    fun showUnexpectedError(error: Throwable)
    fun showUserOfflineForReadingACheckoutError()
    fun showCheckoutExpiredMessage(issuePublicationId: Int, issueId: Int)
    fun showFiltersDialog(sortTypeSelected: SortType)

    fun showForbiddenDownloadByUserPreferencesError(issueItem: LibraryIssueItem)
    /**
     * Overload of the item version that takes ids. storyId and pdfId default to null for callers
     * that target neither.
     */
    fun showForbiddenDownloadByUserPreferencesError(
        publicationId: Int,
        issueId: Int,
        storyId: Int? = null,
        pdfId: Int? = null
    )
    fun dismissForbiddenDialogError()
    fun showIssueDownloadComplete(publicationName: String, name: String)
    fun showDownloadUnexpectedError(ex: Throwable, issueItem: LibraryIssueItem)
    fun showDownloadNetworkError(ex: Throwable, issueItem: LibraryIssueItem)
    fun showBulkDownloadStart(size: Int)

    fun showDeleteIssueDialog(item: LibraryIssueItem)
    fun showDeleteIssueWithBookmarksDialog(item: LibraryIssueItem)
    fun showDeletionBookmarksDialog()
    fun showBulkDeleteDialog(issueItems: List<LibraryIssueItem>)
    fun showBulkDeleteWithBookmarksDialog(issueItems: List<LibraryIssueItem>)
    fun onDeletionDone()
    fun showBulkArchiveSuccess(isArchived: Boolean, issueItems: List<LibraryIssueItem>)

    fun enableEditMode()
    fun disableEditMode()
    /**
     * The menu flags are nullable Booleans, so null is a third value besides true and false.
     */
    fun updateBulkModeView(
        libraryTabId: LibraryTabId,
        isDeleteMenuItemEnabled: Boolean?,
        isArchiveMenuItemEnabled: Boolean?,
        isUnarchiveMenuItemEnabled: Boolean?,
        isDownloadMenuItemEnabled: Boolean?
    )

    /**
     * Single and plural forms: by name for one issue, by count for several.
     */
    fun notifyIssueRevoked(issueName: String)
    fun notifyIssuesRevoked(size: Int)
    fun notifyIssueHidden(issueName: String)
    fun notifyIssuesHidden(size: Int)

    /**
     * pdfId and articleId are nullable, so the reader can be opened with neither.
     */
    fun openReader(publicationId: Int, issueId: Int, pdfId: Int?, articleId: Int?)
    fun showFetchZenithIdError()
    fun onSomethingChanged()
    fun toggleViewPagerSwipe(enable: Boolean)
    fun hideSelectAllView()
    fun showSelectAllView()
}
