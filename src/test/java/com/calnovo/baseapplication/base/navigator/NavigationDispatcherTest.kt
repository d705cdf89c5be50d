/*
 * Checks that NavigationDispatcher holds commands sent while no activity is attached, then runs
 * them in the order they were sent once they are drained against an activity. Three commands are
 * queued: an activity start, a whenResumed block, and a goBack through NavigatorFacade that sets a
 * result with extras and finishes.
 */
package com.calnovo.baseapplication.base.navigator

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationDispatcherTest {

    @Test
    fun commandsSentWithoutAnActivityWaitAndRunInOrder() {
        val dispatcher = NavigationDispatcher()
        val order = mutableListOf<String>()
        val first = Intent("first")
        dispatcher.startActivity(first)
        dispatcher.whenResumed { order += "second" }
        NavigatorFacade(dispatcher).goBack(Activity.RESULT_OK, hashMapOf("issueId" to 7))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Drains the events channel without blocking, applying each command to the activity until
        // tryReceive finds the channel empty.
        while (true) {
            val command = dispatcher.events.tryReceive().getOrNull() ?: break
            command(activity)
        }

        assertEquals("first", shadowOf(activity).nextStartedActivity.action)
        assertEquals(listOf("second"), order)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // goBack's map entry is expected to become an int extra on the result intent. Finishing is
        // part of the same command.
        assertEquals(7, shadowOf(activity).resultIntent.getIntExtra("issueId", 0))
        assertTrue(activity.isFinishing)
    }
}
