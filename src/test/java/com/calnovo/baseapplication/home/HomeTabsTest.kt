/*
 * Checks tab selection without starting HomeActivity. tabOf reads the EXTRA_TAB extra from an
 * Intent and asks HomeInteractor which tab to show. The Intent is either built by HomeActivity's
 * factories or recorded after an ArticlesNavigator event runs on a plain activity. The interactor
 * reads a ConfigurationRepository backed by a FirebaseRemoteConfig whose published values the test
 * changes. So the same Intent can map to another tab once explore is turned off.
 */
package com.calnovo.baseapplication.home

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import articles.ArticlesNavigator
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.home.domain.HomeInteractor
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.story.presentation.view.ArticlesActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 27: the home screen shows the tab it is asked for, also when an explore article link brings
 * it back; explore shows only when it is enabled. (The screen itself needs the DI component.)
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val dispatcher = NavigationDispatcher()
    private val articles = ArticlesNavigator(app, dispatcher)
    private val remoteConfig = FirebaseRemoteConfig()
    private val home = HomeInteractor(ConfigurationRepository(app.resources, remoteConfig))
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * A missing extra reads as -1 and is passed on as null, which the interactor resolves to the
     * shop tab, as the second assertion shows.
     */
    private fun tabOf(intent: android.content.Intent) =
        home.tabToShow(intent.getIntExtra(HomeActivity.EXTRA_TAB, -1).takeIf { it != -1 })

    @Test
    fun homeShowsTheRequestedTabAndExploreOnlyWhenEnabled() {
        assertEquals(R.id.menu_library, tabOf(HomeActivity.getCallingIntent(app, R.id.menu_library)))
        assertEquals(R.id.menu_shop, tabOf(HomeActivity.getCallingIntent(app)))

        // The navigator only queues an event; invoking it with the activity starts the Intent that
        // the shadow then returns.
        articles.navigateToHomeAndOpenFeaturedArticle(issueId = 12, articleId = 34)
        dispatcher.events.tryReceive().getOrThrow().invoke(activity)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(34, next.getIntExtra(HomeActivity.EXTRA_ARTICLE_ID, -1))
        // The featured-article Intent asks for the explore tab.
        assertEquals(R.id.menu_explore, tabOf(next))

        // Once explore is turned off and the values are activated, the same Intent resolves to the
        // shop tab instead.
        remoteConfig.setPublishedValues(mapOf(ConfigurationRepository.EXPLORE_ENABLED to "false"))
        remoteConfig.fetchAndActivate()
        assertEquals(R.id.menu_shop, tabOf(next))
    }

    @Test
    fun viewAllOfFeaturedArticlesOpensTheListOnItsTab() {
        // The context string reaches ArticlesActivity unchanged, as its explore-tab extra.
        articles.navigateToFeaturedArticlesList(context = "free")
        dispatcher.events.tryReceive().getOrThrow().invoke(activity)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ArticlesActivity::class.java.name, next.component?.className)
        assertEquals("free", next.getStringExtra(ArticlesActivity.EXTRA_EXPLORE_TAB))
    }
}
