/*
 * Drives DeepLinkPresenter2 end to end. The presenter parses a link through a real
 * DeepLinkInteractor and asks one of its navigators to go there. That navigator posts an action to
 * the shared NavigationDispatcher. The test then replays the queued actions on a throwaway
 * Activity and reads which Intent Robolectric recorded as started. Both coroutine dispatchers are
 * Unconfined, so the presenter's work finishes inside checkDeepLinkNavigation and its events are
 * queued before the test drains them.
 */
package com.calnovo.baseapplication.deeplink

import android.app.Activity
import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import articles.ArticlesNavigator
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.category.presentation.activity.CategoryIssueListActivity
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.baseapplication.issue.navigator.IssueNavigator
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 4: a deep link opens its screen; one lacking a required value opens nothing. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every navigator posts to this one dispatcher, and opened() reads it back. Events are only
     * queued; nothing starts until an event is invoked with an activity.
     */
    private val dispatcher = NavigationDispatcher()
    private val presenter = DeepLinkPresenter2(
        HomeNavigator(app, dispatcher), AuthenticationNavigator(app, dispatcher), IssueDetailNavigator(app, dispatcher),
        ProfileNavigator(app, dispatcher), ArticlesNavigator(app, dispatcher), IssueNavigator(app, dispatcher),
        DeepLinkInteractor(),
        object : CoroutineDispatchers() {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
        }
    )

    private fun opened(link: String): Activity {
        presenter.checkDeepLinkNavigation(Uri.parse(link))
        // A fresh, set-up activity gives each queued action a context to start from, and its
        // shadow records the started Intent.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Drains the events channel without suspending. tryReceive yields null once the channel is
        // empty, which breaks the loop. Each event is a function applied to the activity.
        while (true) (dispatcher.events.tryReceive().getOrNull() ?: break)(activity)
        return activity
    }

    @Test
    fun aCategoryLinkOpensThatCategorysIssues() {
        val started = shadowOf(opened("https://www.calnovo.com/category?categoryId=4&title=Roses")).nextStartedActivity
        assertEquals(CategoryIssueListActivity::class.java.name, started.component?.className)
        // The title and id arrive as string extras, so categoryId=4 is read back as "4".
        assertEquals("Roses", started.getStringExtra("LIST_TITLE"))
        assertEquals("4", started.getStringExtra("ISSUE_LIST_IDENTIFIER"))
    }

    @Test
    fun aCategoryLinkWithoutItsIdOpensNothing() {
        // With categoryId missing, no event starts anything, so nextStartedActivity is null.
        assertNull(shadowOf(opened("calnovo://category?title=Roses")).nextStartedActivity)
    }
}
