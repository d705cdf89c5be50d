/*
 * Issue events take publication and issue ids, while tab and bulk events take the LibraryTabId.
 * The remaining methods take flags or a sort type that qualify their event.
 */
package tracking

import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId

/**
 * Analytics of the library screen: downloads, deletes, bulk actions, opening issues and
 * bookmarks, sort, search and tab changes.
 */
interface LibraryTracker {
    /**
     * keepBookmarks and isCheckout are sent as extra parameters of the delete event.
     */
    fun trackActionDeleteIssue(publicationId: Int, issueId: Int, keepBookmarks: Boolean, isCheckout: Boolean)
    fun trackActionDownloadStarted(publicationId: Int, issueId: Int)
    fun trackActionDownloadStopped(publicationId: Int, issueId: Int)
    fun trackActionDownloadFinished(publicationId: Int, issueId: Int)
    fun trackActionOnPageChanged(libraryTabId: LibraryTabId)
    fun trackActionSelectAll(libraryTabId: LibraryTabId)
    /**
     * fromUserAction separates an edit mode the user started from one the code started.
     * LibraryTrackerImpl reports only the first.
     */
    fun trackActionStartEditActionMode(libraryTabId: LibraryTabId, fromUserAction: Boolean)
    fun trackBulkArchive(libraryTabId: LibraryTabId)
    fun trackBulkUnarchive(libraryTabId: LibraryTabId)
    fun trackBulkDelete(libraryTabId: LibraryTabId)
    fun trackBulkDownload(libraryTabId: LibraryTabId)
    fun trackClickRenewSubscription(publicationId: Int, issueId: Int)
    /**
     * isPdf decides which of pdfIndex and storyId is sent, and the other may be null.
     */
    fun trackOpenBookmark(publicationId: Int, issueId: Int, isCheckout: Boolean, isPdf: Boolean, pdfIndex: Long?, storyId: Long?)
    fun trackOpenIssueClick(publicationId: Int, issueId: Int, isCheckout: Boolean)
    fun trackSearchAction()
    fun trackSorting(sortType: SortType)
}
