/*
 * Drives the explore section from the home screen: each test gets an ArticlesFragment, from the
 * explore menu tab or from HomeActivity's explore intent, and passes it to openEachPage. That
 * helper goes through each pager page in turn. It waits for the page's list, takes a screenshot,
 * taps the first story and checks that the article reader opened. It returns the tab titles.
 */
package com.calnovo.baseapplication.story

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calnovo.baseapplication.AppTest
import com.calnovo.baseapplication.home.opened
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.home.showTab
import com.calnovo.baseapplication.home.startHome
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesFragment
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import com.google.android.material.tabs.TabLayout
import com.horticulture.magazine.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs 29 and 30 from the app's start: each explore tab lists its stories and opens the article reader; so does the latest news. */
class ExploreAppTest : AppTest() {

    private fun AppTest.openEachPage(explore: ArticlesFragment, name: String): List<String> {
        val pager = explore.requireView().findViewById<ViewPager2>(R.id.pager)
        val tabs = explore.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // One title per pager item, in position order. Without smooth scrolling, setCurrentItem
        // switches the page at once.
        return (0 until pager.adapter!!.itemCount).map { position ->
            pager.setCurrentItem(position, false)
            // The block yields null until the fragment tagged f plus the position has a
            // RecyclerView with at least one child, so an empty list keeps waitFor waiting.
            val list = waitFor { explore.childFragmentManager.findFragmentByTag("f$position")?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
            shot(explore.requireActivity(), "${name}_$position")
            list.getChildAt(0).performClick()
            // The tap must start ArticleReaderActivity before the loop moves to the next page.
            assertEquals(ArticleReaderActivity::class.java.name, opened())
            tabs.getTabAt(position)?.text.toString()
        }
    }

    @Test
    fun eachExploreTabListsItsStoriesAndOpensTheArticleReader() {
        val explore = showTab(startHome(), R.id.menu_explore) as ArticlesFragment
        assertEquals(listOf("Most read", "Trending", "Free"), openEachPage(explore, "Explore"))
    }

    /** With the shipped settings (its path "latest-news"): the newest stories. */
    @Test
    fun theLatestNewsListsItsStoriesAndOpensTheArticleReader() {
        startHome()
        val home = open(HomeActivity::class.java, HomeActivity.getCallingIntentExplore(app, null, null, null, true)).get()
        val explore = waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? ArticlesFragment }
        // The latest-news intent gives a pager with exactly one page.
        assertEquals(1, openEachPage(explore, "Explore_latest_news").size)
    }
}
