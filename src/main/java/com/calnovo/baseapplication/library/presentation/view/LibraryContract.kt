/*
 * Declares what the My Library screen calls on its presenter: loading and syncing, each tab's data
 * set, search and sort state, navigation to issues, articles, PDF pages and the shop, bulk
 * selection and actions, downloads and deletion.
 */
package com.calnovo.baseapplication.library.presentation.view

import com.calnovo.baseapplication.library.presentation.model.BookmarkItem
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.LibraryItem
import com.calnovo.baseapplication.library.presentation.model.LibraryListItem
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.core.presentation.presenter.BasePresenter2
import java.util.Queue

/**
 * What the My Library screen asks of its presenter.
 */
interface LibraryContract : BasePresenter2 {
    /**
     * Both arguments have defaults, so callers may pass neither: no publication id and no
     * entitlement sync.
     */
    fun loadMyLibrary(publicationId: Int? = null, syncEntitlements: Boolean = false)
    /**
     * Unless the caller says otherwise, a fetch counts as an auto sync (isAutoSync = true).
     */
    fun fetchLibraryItems(isAutoSync: Boolean = true)

    fun getDataSet(): List<LibraryListItem>
    /**
     * Unlike the other data-set getters, this one may return null, so callers must handle that
     * case.
     */
    fun getDownloadedDataSet(): List<LibraryListItem>?
    fun getArchivedDataSet(): List<LibraryListItem>
    fun getBookmarksDataSet(): List<LibraryListItem>
    fun getItemsToDownloadList(): Queue<LibraryIssueItem>
    fun getLibraryTabId(): LibraryTabId
    fun getBulkModeTitle(): String
    /**
     * startDate and endDate default to null, so callers with no date range may leave them out; the
     * tab and the count are always needed.
     */
    fun getDeletionMessage(
        libraryTabId: LibraryTabId,
        selectedItemsCount: Int,
        startDate: String? = null,
        endDate: String? = null
    ): String

    /**
     * Search and sort state are exposed as getter and setter pairs.
     */
    fun getSearchQuery(): String
    fun setSearchQuery(value: String)
    fun getSortingSelected(): SortType
    fun setSortingSelected(value: SortType)
    fun onSortFilterSelected(newSort: SortType)
    fun onFilterActionSelected()
    fun toggleSearchAction(searchActionOpened: Boolean)

    fun onPageChanged()
    fun onLibraryItemClicked(libraryItem: LibraryItem)
    fun onPublicationItemClicked(publicationTitle: String, publicationId: Int)
    fun openIssueItem(issueItem: LibraryIssueItem)
    fun openIssueItemFromDeeplink(publicationId: Int, issueId: Int)
    fun openIssueArticleById(publicationId: Int, issueId: Int, articleId: Int)
    fun openPdfIssuePage(publicationId: Int, issueId: Int, pageIndex: Int)
    fun renewSubscription(publicationId: Int, issueId: Int, sourceScreen: String)
    fun goBackToMyLibrary()
    fun goBackToShop()

    /**
     * fromUserAction defaults to false, so a toggle counts as a user action only when the caller
     * says so.
     */
    fun toggleBulkMode(isInBulkMode: Boolean, fromUserAction: Boolean = false)
    fun toggleSelectAll(selectAll: Boolean)
    fun selectItems(items: List<LibraryItem>)
    fun unselectItems(items: List<LibraryItem>)
    fun refreshViewAfterSelect()
    fun bulkDownloadIssues()
    fun bulkDeleteItems()
    fun bulkArchivingIssues(isArchived: Boolean)

    fun downloadIssueItem(issueItem: LibraryIssueItem)
    fun hideDownloadedIndicator(publicationId: Int, issueId: Int)
    fun setNotDownloaded(publicationId: Int, issueId: Int)
    fun onLoadingCancelled()
    fun onLoadingIssueCancelled(issueItem: LibraryIssueItem)
    fun updateIssueAsCancelled()
    fun registerDownloadListener()
    fun unregisterDownloadListener()

    fun checkForIssueBookmarksWhenDeleteClicked(issue: LibraryIssueItem)
    /**
     * deleteIssue has two overloads: one takes an issue id, the other an item plus the
     * showBookmarkDialog flag, which deleteIssues also takes for a list.
     */
    fun deleteIssue(issueId: Int)
    fun deleteIssue(issueItem: LibraryIssueItem, showBookmarkDialog: Boolean)
    fun deleteIssues(issueItems: List<LibraryIssueItem>, showBookmarkDialog: Boolean)
    fun deleteBookmarks(selectedBookmarks: List<BookmarkItem>)
    fun changeArchivedStateIssueItems(issueItems: List<LibraryIssueItem>, archived: Boolean)
    fun uncheckout(issueItem: LibraryIssueItem)
}
