package com.calnovo.baseapplication.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import articles.ArticlesNavigator
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.story.presentation.view.ArticlesActivity
import com.horticulture.magazine.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 27: the home screen shows the tab it is asked for, also when an explore article link brings it back. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val dispatcher = NavigationDispatcher()
    private val articles = ArticlesNavigator(app, dispatcher)

    @Test
    fun homeSelectsTheRequestedTabAndExploreWhenAnArticleLinkReturnsToIt() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java,
            HomeActivity.getCallingIntent(app, R.id.menu_library)).setup()
        val home = controller.get()
        assertEquals(R.id.menu_library, home.binding.bottomBar.selectedItemId)

        articles.navigateToHomeAndOpenFeaturedArticle(issueId = 12, articleId = 34)
        dispatcher.events.tryReceive().getOrThrow().invoke(home)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(34, next.getIntExtra(HomeActivity.EXTRA_ARTICLE_ID, -1))
        controller.newIntent(next)
        assertEquals(R.id.menu_explore, home.binding.bottomBar.selectedItemId)
    }

    @Test
    fun viewAllOfFeaturedArticlesOpensTheListOnItsTab() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        articles.navigateToFeaturedArticlesList(context = "free")
        dispatcher.events.tryReceive().getOrThrow().invoke(home)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ArticlesActivity::class.java.name, next.component?.className)
        assertEquals("free", next.getStringExtra(ArticlesActivity.EXTRA_EXPLORE_TAB))
    }
}
