/*
 * Drives the app's issue-list screens under Robolectric against the test server and checks which
 * issue ids each list shows, and in what order, along with toolbar titles, the category Sort
 * sheet, the campaign Filter dialog and two lists opened by intent. The helper list can fire a
 * deep link through DeepLinkActivity first and then take the activity that follows, or open the
 * activity with a given intent. It keeps that activity's controller in shown and waits until its
 * adapter holds issues. ids reads item ids from the IssueListAdapter, so each assertion compares
 * plain id lists such as 5004, 5001.
 */
package com.calnovo.baseapplication.issue

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.services.NewsstandsServiceImpl
import com.calnovo.baseapplication.category.presentation.activity.CategoryIssueListActivity
import com.calnovo.baseapplication.category.presentation.view.CategorySortBottomSheet
import com.calnovo.baseapplication.deeplink.DeepLinkActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.CampaignIssueListActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueListActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.IssuesListActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.PublicationIssueListActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.RecommendedIssuesListActivity
import com.calnovo.baseapplication.issue.presentation.view.adapter.IssueListAdapter
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterMenuDialog
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.calnovo.services.model.response.GenericResourceRequestDto
import com.horticulture.magazine.R
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Jobs 37 to 40: each issue list shows its issues in the order asked, with Sort and Filter where the list has them. */
class IssueListScreensTest : IssueAppTest() {

    /** The screen [list] opened last, to take it to the background and back. */
    private lateinit var shown: ActivityController<out IssueListActivity>

    /**
     * With a link, the deep link activity is opened first so that follow(type) picks up the screen
     * it starts; with an explicit intent, open(type, intent) is used instead. The controller is
     * stored in shown before the wait, so a later test can pause and resume this same screen.
     */
    private fun <T : IssueListActivity> list(type: Class<T>, link: String? = null, intent: Intent? = null): T {
        link?.let { open(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        val list = (if (intent == null) follow(type) else open(type, intent)).also { shown = it }.get()
        // takeIf turns an empty id list into null, which the block returns while the screen has
        // not loaded any issues yet.
        waitFor { list.ids().takeIf { it.isNotEmpty() } }
        return list
    }

    /** The issues the list shows, in order. */
    private fun IssueListActivity.ids(): List<Int> {
        // A missing adapter, or one of another type, yields an empty list instead of failing, so
        // the wait in list keeps trying.
        val adapter = findViewById<RecyclerView>(R.id.recycler_view).adapter as? IssueListAdapter ?: return emptyList()
        // A position whose getItem or id throws is dropped through runCatching and mapNotNull, so
        // the result holds only rows that give an issue id.
        return (0 until adapter.itemCount).mapNotNull { runCatching { adapter.getItem(it).id }.getOrNull() }
    }

    private val IssueListActivity.toolbar get() = findViewById<CalnovoToolbar>(R.id.toolbar)

    /** Taps the row showing [text] (or the nearest clickable view around it). */
    private fun View.tap(text: String) {
        // The view showing the text often has no click listener of its own, so the loop walks up
        // the parent chain to the first view that has one. It clicks that view and then idles, so
        // the click's effects run before the caller goes on.
        var view = waitFor { withText(text) }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /**
     * The dialog's decor view is the root used both to search for texts and to take screenshots;
     * it expects the fragment's dialog to be showing.
     */
    private fun DialogFragment.root() = dialog!!.window!!.decorView

    @Test
    fun theFollowedListShowsTheReadersTitles() {
        // The same followed-publications link is opened twice: once before the reader follows
        // anything, to check the empty state, and once after two follows have been added on the
        // server.
        val userId = signIn("lists@example.com")
        // The signed-in reader's id is passed in the link's userId parameter.
        val link = "calnovo://list?listId=followed_publications&title=Your%20titles&userId=$userId"
        open(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val none = follow(IssuesListActivity::class.java).get()
        // The empty state lives in viewstub_error_view; the check for the empty-list title runs
        // only once that view is shown.
        waitFor { none.findViewById<View>(R.id.viewstub_error_view).takeIf { it.isShown } }
        assertTrue(none.window.decorView.texts().contains(app.getString(R.string.favorites_list_empty_title)))
        shot(none, "issue_list_followed_empty")
        runBlocking {
            // The follows are added straight through the service, outside the UI; runBlocking
            // waits for addFollowedItem to finish, so the second load of the list sees both
            // publications.
            NewsstandsServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 3, 1).addFollowedItem(1, userId,
                listOf(GenericResourceRequestDto("publication", "1003"), GenericResourceRequestDto("publication", "1001")))
        }
        val followed = list(IssuesListActivity::class.java, link)
        // The followed list is expected to show 5004, then 5001, under the title given in the
        // link.
        assertEquals(listOf(5004, 5001), followed.ids())
        assertEquals("Your titles", followed.toolbar.title.toString())
        shot(followed, "issue_list_followed")
    }

    @Test
    fun theCategoryListSortsAndTheCampaignListFilters() {
        // Category 10 is expected to open in the order 5004, 5002, 5001 before any sort is chosen.
        val category = list(CategoryIssueListActivity::class.java, "calnovo://category?categoryId=10&title=Gardening")
        assertEquals(listOf(5004, 5002, 5001), category.ids())
        assertEquals("Gardening", category.toolbar.title.toString())
        shot(category, "issue_list_category")
        // Runs the Sort menu item the way a toolbar tap would, then idles so the bottom sheet is
        // added under CategorySortBottomSheet.TAG.
        category.toolbar.menu.performIdentifierAction(R.id.toolbar_sort, 0)
        idle()
        val sort = category.supportFragmentManager.findFragmentByTag(CategorySortBottomSheet.TAG) as CategorySortBottomSheet
        shot(sort.root(), "category_sort")
        sort.root().tap("Alphabetical")
        // the app goes to the background before the sheet has closed itself
        shown.pause().saveInstanceState(Bundle()).stop()
        // idleFor runs the main-looper tasks due within 500 ms while the screen is stopped, so any
        // delayed steps of the sheet happen in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        shown.start().resume()
        // After the return to the foreground, the Alphabetical order must turn the list into 5004,
        // 5001, 5002.
        waitFor { category.ids().takeIf { it == listOf(5004, 5001, 5002) } }
        // The sheet must have been removed even though its screen was stopped while it closed.
        assertFalse(sort.isAdded)
        // Comparing with true makes a missing filter item (a null from findItem) fail the
        // assertion instead of throwing.
        assertEquals(true, category.toolbar.menu.findItem(R.id.toolbar_filter)?.isVisible)

        // The campaign list starts in the same order as the category list; later only the Filter
        // dialog changes it.
        val campaign = list(CampaignIssueListActivity::class.java, "calnovo://campaign?listId=latest_issues&title=Spring%20picks&campaignCode=SPRING")
        assertEquals(listOf(5004, 5002, 5001), campaign.ids())
        campaign.toolbar.menu.performIdentifierAction(R.id.toolbar_filter, 0)
        val filters = campaign.supportFragmentManager.findFragmentByTag(FilterMenuDialog.TAG) as FilterMenuDialog
        waitFor { filters.root().withText("Category") }
        shot(filters.root(), "filter_menu")
        // the categories come from the server: until they are in, the options list is empty (as a reader sees it, who goes back and taps again)
        waitFor {
            filters.root().tap("Category")
            // If Travel is not among the options yet, onFilterSelected(null) sends the dialog back
            // to its menu and the block yields null, so the next pass taps Category again.
            filters.root().withText("Travel") ?: null.also { filters.onFilterSelected(null); idle() }
        }
        shot(filters.root(), "filter_options")
        filters.root().tap("Travel")
        shot(filters.root(), "filter_menu_travel")
        filters.root().tap("Apply")
        // With Travel applied, only issue 5004 is expected to remain.
        waitFor { campaign.ids().takeIf { it == listOf(5004) } }
        shot(campaign, "issue_list_campaign")
    }

    @Test
    fun backIssuesAndRecommendationsComeInTheirOrder() {
        // backIssues opens publication 1001's list with the recent and special title strings and a
        // sortType. sortType 0 is expected to show only 5002, and sortType 1 only 5001 under the
        // special_issues title.
        fun backIssues(sortType: Int) = list(PublicationIssueListActivity::class.java, intent =
            PublicationIssueListActivity.getCallingIntent(app, app.getString(R.string.recent_issues), app.getString(R.string.special_issues), 1001, sortType))
        assertEquals(listOf(5002), backIssues(0).ids())
        val special = backIssues(1)
        assertEquals(listOf(5001), special.ids())
        assertEquals(app.getString(R.string.special_issues), special.toolbar.title.toString())
        shot(special, "issue_list_special")

        val recommended = list(RecommendedIssuesListActivity::class.java, intent = RecommendedIssuesListActivity.getCallingIntent(app, "For you", "5001"))
        // Recommendations for issue 5001 must come in exactly this order, which is not ascending
        // id order.
        assertEquals(listOf(5002, 5004, 5003, 5005), recommended.ids())
        shot(recommended, "issue_list_recommended")
    }
}
