/*
 * Drives Home's search box through a full app start. It checks the categories list, the result
 * tabs with their counts, opening a result of each kind, the suggestion popup for a submitted
 * query, and reloading after the backend goes away and returns. waitFor is handed lambdas that
 * yield null until the wanted state holds, so each check waits on a value rather than on a fixed
 * delay. The results fragment is looked up once and reused for later queries, so those assertions
 * rely on that same fragment updating in place.
 */
package com.calnovo.baseapplication.search

import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.calnovo.baseapplication.AppTest
import com.calnovo.baseapplication.home.domain.service.HomeRefreshService
import com.calnovo.baseapplication.home.opened
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.home.rows
import com.calnovo.baseapplication.home.startHome
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchFragment
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesFragment
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragment
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragment2
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import com.google.android.material.tabs.TabLayout
import com.horticulture.magazine.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import stubs.server.BackendServer

/** Jobs 11, 31–33 from the app's start: Home's search box, its categories, results and recent searches. */
class SearchAppTest : AppTest() {

    /**
     * isIconified = false expands the box before setQuery. submit = true sends the query as
     * submitted, which the suggestions test needs for a recent search to exist.
     */
    private fun HomeActivity.search(query: String, submit: Boolean = false) {
        findViewById<SearchView>(R.id.top_searchview).apply { isIconified = false }.setQuery(query, submit)
        idle()
    }

    /**
     * The cast throws ClassCastException if the container holds any other fragment, so this is
     * only called once search has opened.
     */
    private fun HomeActivity.searchScreen() = supportFragmentManager.findFragmentById(R.id.fragment_container) as SearchFragment

    /**
     * Yields null until a SearchResultsFragment2 is attached under the search screen, which makes
     * waitFor retry.
     */
    private fun HomeActivity.results() = waitFor { searchScreen().childFragmentManager.fragments.filterIsInstance<SearchResultsFragment2>().firstOrNull() }

    /**
     * Reads the tab labels as plain strings, for example ["Publications (2)", "Stories (2)"]; the
     * !! holds because every index is below tabCount.
     */
    private fun SearchResultsFragment2.tabs() = requireView().findViewById<TabLayout>(R.id.tab_layout).let { tabs ->
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /**
     * Picks a results fragment by its place in the child fragment list; the test uses 0 for
     * publications and 1 for stories.
     */
    private fun SearchResultsFragment2.list(position: Int) =
        childFragmentManager.fragments.filterIsInstance<SearchResultsFragment<*>>()[position].requireView().findViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun aSearchFindsPublicationsAndStoriesAndOpensOneOfEach() {
        val home = startHome()
        // An empty query opens search on the categories list.
        home.search("")
        waitFor { home.searchScreen().childFragmentManager.fragments.firstOrNull { it is CategoriesFragment && rows(it.view) > 0 } }
        shot(home, "Search_categories")
        // Job 33: a query too short to search leaves the categories, as a blank one does.
        home.search("g")
        // singleOrNull requires the categories fragment to be the only child, so no results
        // fragment may have been added for "g".
        waitFor { home.searchScreen().childFragmentManager.fragments.singleOrNull()?.takeIf { it is CategoriesFragment && rows(it.view) > 0 } }
        shot(home, "Search_one_character")

        home.search("garden")
        val results = home.results()
        // For "garden", both tabs show counts: 2 publications and 2 stories.
        waitFor { results.tabs().takeIf { it == listOf("Publications (2)", "Stories (2)") } }
        shot(home, "Search_results")
        // getChildAt(0) stays null until the list has laid out a row, so the click waits for real
        // data.
        waitFor { results.list(0).getChildAt(0) }.performClick()
        assertEquals(MagazineProfileActivity::class.java.name, opened())
        // Switches the pager to the second page so the stories list gets a laid-out view.
        results.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem = 1
        waitFor { results.list(1).getChildAt(0) }.performClick()
        assertEquals(ArticleReaderActivity::class.java.name, opened())
        shot(home, "Search_results_stories")

        // For "moss", the publications tab drops its count when there are none, and stories shows
        // 1. The same results fragment is reused.
        home.search("moss")
        waitFor { results.tabs().takeIf { it == listOf("Publications", "Stories (1)") } }
    }

    @Test
    fun aSubmittedQueryIsSuggestedAndPickingItSearchesIt() {
        val home = startHome()
        home.search("moss", submit = true)
        Shadow.extract<ShadowViewRootImpl>(home.window.decorView.parent).callWindowFocusChanged(true) // the popup shows in a focused window
        // "mo" is a prefix of the submitted "moss", and the popup is expected to hold exactly one
        // row.
        home.search("mo")
        val suggestions = waitFor { shadowOf(app).latestListPopupWindow?.listView?.takeIf { it.childCount == 1 } }
        shot(suggestions.rootView, "Search_suggestions")
        // Picking row 0 must both run the search and put "moss" into the box, which the wait below
        // checks together.
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0)
        waitFor { home.results().tabs().takeIf { it == listOf("Publications", "Stories (1)") && home.findViewById<SearchView>(R.id.top_searchview).query.toString() == "moss" } }
    }

    /** Job 10: the categories and the results, loaded while the backend was unreachable, load by themselves once the network is back. */
    @Test
    fun categoriesAndResultsReloadWhenTheNetworkComesBack() {
        // The service is created directly and its binder registered with the shadow application,
        // so Home's bindService reaches this instance.
        val service = Robolectric.buildService(HomeRefreshService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, HomeRefreshService::class.java), service.onBind(null))
        val home = startHome()
        // The port is kept so the restarted server answers at the address the app's adapters
        // already hold.
        val port = server.port()
        // Depth-first search of the view tree for a shown retry button.
        fun View.showsRetry(): Boolean = (id == R.id.empty_state_view_cta_b && isShown) || (this is ViewGroup && children.any { it.showsRetry() })
        // Stops the server, runs the action, and waits until a retry button is visible. The
        // restart sits in finally so the server is back even if the wait fails. The connectivity
        // broadcast is sent only after the restart, so the reload it triggers reaches a live
        // server.
        fun offlineWhile(action: () -> Unit) {
            server.stop()
            try {
                action()
                waitFor { home.window.decorView.showsRetry().takeIf { it } }
                shot(home, "Search_offline")
            } finally {
                server = BackendServer.start(port)
            }
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        }

        offlineWhile { home.search("") }
        // The categories must fill in after the broadcast alone, with no new query typed.
        waitFor { home.searchScreen().childFragmentManager.fragments.firstOrNull { it is CategoriesFragment && rows(it.view) > 0 } }
        offlineWhile { home.search("garden") }
        val results = home.results()
        waitFor { results.tabs().takeIf { it == listOf("Publications (2)", "Stories (2)") } }
    }
}
