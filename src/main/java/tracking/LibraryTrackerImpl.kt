/*
 * Maps each LibraryTracker call to an analytics action or click event, with parameters keyed by
 * string resource ids. Two private builders start the parameters: issue() adds the publication and
 * issue ids, and tab() adds the tab's class name. Methods then append their own flags before
 * sending. Actions go through trackActionRes; the renew, open-bookmark and open-issue clicks go
 * through trackEventRes.
 */
package tracking

import analytics.CalnovoAnalyticsRepository
import android.util.SparseArray
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.horticulture.magazine.R
import javax.inject.Inject

/** Sends the library's actions to analytics, each with the issue or the tab it concerns. */
class LibraryTrackerImpl @Inject constructor(
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) : LibraryTracker {

    /**
     * Builds a new array on each call, so entries a method adds afterwards stay with that one
     * event.
     */
    private fun issue(publicationId: Int, issueId: Int) = SparseArray<String>().apply {
        put(R.string.an_param_publication_id, publicationId.toString())
        put(R.string.an_param_issue_id, issueId.toString())
    }

    private fun tab(libraryTabId: LibraryTabId) = SparseArray<String>().apply {
        // The value is the simple class name of the LibraryTabId instance, the same for every
        // instance of that class. Renaming a tab class changes the value sent.
        put(R.string.an_param_library_tab, libraryTabId.javaClass.simpleName)
    }

    /**
     * keepBookmarks and isCheckout are sent as "true" or "false" strings next to the issue ids.
     */
    override fun trackActionDeleteIssue(publicationId: Int, issueId: Int, keepBookmarks: Boolean, isCheckout: Boolean) =
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_delete_issue, issue(publicationId, issueId).apply {
            put(R.string.an_param_keep_bookmarks, keepBookmarks.toString())
            put(R.string.an_param_is_checkout, isCheckout.toString())
        })

    /**
     * The three download events send the same issue parameters and differ only in the action id.
     */
    override fun trackActionDownloadStarted(publicationId: Int, issueId: Int) =
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_download_started, issue(publicationId, issueId))

    override fun trackActionDownloadStopped(publicationId: Int, issueId: Int) =
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_download_stopped, issue(publicationId, issueId))

    override fun trackActionDownloadFinished(publicationId: Int, issueId: Int) =
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_download_finished, issue(publicationId, issueId))

    override fun trackActionOnPageChanged(libraryTabId: LibraryTabId) =
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_library_tab_changed, tab(libraryTabId))

    override fun trackActionSelectAll(libraryTabId: LibraryTabId) =
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_select_all, tab(libraryTabId))

    /**
     * An edit mode entered by code rather than by the user sends nothing.
     */
    override fun trackActionStartEditActionMode(libraryTabId: LibraryTabId, fromUserAction: Boolean) {
        if (fromUserAction) calnovoAnalyticsRepository.trackActionRes(R.string.an_action_start_edit_mode, tab(libraryTabId))
    }

    override fun trackBulkArchive(libraryTabId: LibraryTabId) =
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_bulk_archive, tab(libraryTabId))

    override fun trackBulkUnarchive(libraryTabId: LibraryTabId) =
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_bulk_unarchive, tab(libraryTabId))

    override fun trackBulkDelete(libraryTabId: LibraryTabId) =
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_bulk_delete, tab(libraryTabId))

    override fun trackBulkDownload(libraryTabId: LibraryTabId) =
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_bulk_download, tab(libraryTabId))

    /**
     * Sent as an event through trackEventRes, unlike the actions above.
     */
    override fun trackClickRenewSubscription(publicationId: Int, issueId: Int) =
        calnovoAnalyticsRepository.trackEventRes(R.string.an_click_renew_subscription, issue(publicationId, issueId))

    override fun trackOpenBookmark(publicationId: Int, issueId: Int, isCheckout: Boolean, isPdf: Boolean, pdfIndex: Long?, storyId: Long?) =
        calnovoAnalyticsRepository.trackEventRes(R.string.an_click_open_bookmark, issue(publicationId, issueId).apply {
            put(R.string.an_param_is_checkout, isCheckout.toString())
            // Only one of page and story id is sent, chosen by isPdf. A null pdfIndex or storyId
            // is stored as a null value under its key, which SparseArray accepts.
            if (isPdf) put(R.string.an_param_page, pdfIndex?.toString()) else put(R.string.an_param_story_id, storyId?.toString())
        })

    override fun trackOpenIssueClick(publicationId: Int, issueId: Int, isCheckout: Boolean) =
        calnovoAnalyticsRepository.trackEventRes(R.string.an_click_open_issue, issue(publicationId, issueId).apply {
            put(R.string.an_param_is_checkout, isCheckout.toString())
        })

    /**
     * Sent with no parameters: no tab and no query.
     */
    override fun trackSearchAction() = calnovoAnalyticsRepository.trackActionRes(R.string.an_action_library_search)

    /**
     * The enum constant's name is sent, so renaming a SortType constant changes the value
     * reported.
     */
    override fun trackSorting(sortType: SortType) =
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_library_sort, SparseArray<String>().apply {
            put(R.string.an_param_sort, sortType.name)
        })
}
