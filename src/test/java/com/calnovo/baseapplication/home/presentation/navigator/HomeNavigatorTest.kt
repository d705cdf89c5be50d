/*
 * Checks the intents the home navigator produces for two tabs without the navigator starting
 * anything itself. Navigation is queued on a dispatcher as a function of an activity. Each test
 * pulls that function off the queue and runs it against a throwaway Robolectric activity.
 */
package com.calnovo.baseapplication.home.presentation.navigator

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.horticulture.magazine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeNavigatorTest {

    private val dispatcher = NavigationDispatcher()
    private val navigator = HomeNavigator(ApplicationProvider.getApplicationContext(), dispatcher)

    /**
     * tryReceive takes one queued event without waiting, and getOrThrow fails the test if the
     * navigator queued nothing. The event runs on a new activity, and the intent it started is
     * then read back.
     */
    private fun started(): Intent {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        dispatcher.events.tryReceive().getOrThrow()(activity)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun libraryTabOpensHomeOnTheLibraryTabWithTheRequestCode() {
        navigator.navigateToTab(HomeNavigator.Tab.LibraryTab(1008))

        val intent = started()
        assertEquals(HomeActivity::class.java.name, intent.component?.className)
        assertEquals(R.id.menu_library, intent.getIntExtra(HomeActivity.EXTRA_TAB, -1))
        assertEquals(1008, intent.getIntExtra(HomeActivity.EXTRA_REQUEST_CODE, -1))
        // Only the CLEAR_TOP bit is checked; other flags may be set too.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun exploreDestinationCarriesOnlyTheGivenIds() {
        navigator.navigateToTab(HomeNavigator.Tab.ExploreTabDestination(articleId = 5, openNewestFeaturedArticle = true))

        val intent = started()
        assertEquals(R.id.menu_explore, intent.getIntExtra(HomeActivity.EXTRA_TAB, -1))
        assertEquals(5, intent.getIntExtra(HomeActivity.EXTRA_ARTICLE_ID, -1))
        // Without an issue id, the extra is left out entirely rather than written with a default.
        assertTrue(!intent.hasExtra(HomeActivity.EXTRA_ISSUE_ID))
        assertTrue(intent.getBooleanExtra(HomeActivity.EXTRA_OPEN_NEWEST_FEATURED_ARTICLE, false))
    }
}
