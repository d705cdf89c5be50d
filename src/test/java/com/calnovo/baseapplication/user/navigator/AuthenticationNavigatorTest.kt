/*
 * Checks that each entry method of AuthenticationNavigator starts AuthenticationActivity for
 * result with the extras of its mode. The navigator does not start anything itself; it posts a
 * function onto the NavigationDispatcher's events channel. started() takes that function, runs it
 * on a freshly built Activity and reads back what the Activity was asked to start. Each navigate
 * call must be followed by one started() call, otherwise the next started() would receive the
 * earlier event.
 */
package com.calnovo.baseapplication.user.navigator

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** The auth host's entries (job 13): each opens the authentication screen in its own mode. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationNavigatorTest {

    private val dispatcher = NavigationDispatcher()
    private val navigator = AuthenticationNavigator(ApplicationProvider.getApplicationContext(), dispatcher)

    private fun started(): ShadowActivity.IntentForResult {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // tryReceive does not wait, so the navigate call must already have posted its event;
        // getOrThrow fails the test when nothing was posted.
        dispatcher.events.tryReceive().getOrThrow()(activity)
        return shadowOf(activity).nextStartedActivityForResult
    }

    @Test
    fun signInPartialAndDeepLinkEntriesCarryTheirMode() {
        navigator.navigateToSignInForResult("Sign in to read", "library", 1005)
        val signIn = started()
        assertEquals(1005, signIn.requestCode)
        assertEquals(AuthenticationActivity::class.java.name, signIn.intent.component?.className)
        assertEquals("Sign in to read", signIn.intent.getStringExtra(AuthenticationActivity.EXTRA_TITLE))
        assertEquals("library", signIn.intent.getStringExtra(AuthenticationActivity.EXTRA_SOURCE_SCREEN))

        navigator.navigateToFHPartialSignInForResult(openFh = true)
        val partial = started()
        // No request code is passed to the partial entry, so 1001 is the code the navigator
        // supplies itself.
        assertEquals(1001, partial.requestCode)
        assertTrue(partial.intent.getBooleanExtra(AuthenticationActivity.EXTRA_OPEN_FH, false))
        // No source screen is given either, so the extra is an empty string rather than absent.
        assertEquals("", partial.intent.getStringExtra(AuthenticationActivity.EXTRA_SOURCE_SCREEN))

        navigator.navigateToSignUpWithEmailDeepLink("reader@example.com")
        // The deep-link entry is only checked for its email extra.
        assertEquals("reader@example.com", started().intent.getStringExtra(AuthenticationActivity.EXTRA_EMAIL))
    }
}
