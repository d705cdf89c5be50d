/*
 * Checks which store intents a real review interactor starts from a Robolectric activity. The
 * reading counter and the signed-in user live in one shared preferences file, so counting, signing
 * in and asking for a review all see the same state.
 */
package com.calnovo.baseapplication.home

import android.app.Activity
import com.calnovo.sdk.domain.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import review.PlayStoreReviewInteractor
import reviewflow.ReviewFlowManager
import user.UserManagerRepository

/** A signed-in reader is asked for a store review once every five readings, a guest never. */
@RunWith(RobolectricTestRunner::class)
class StoreReviewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = activity.getSharedPreferences("review", 0)
    private val users = UserRepository(prefs)
    private val userManager = UserManagerRepository(prefs, users)
    private val review = PlayStoreReviewInteractor(ReviewFlowManager(activity), userManager)

    /**
     * Bumps the counter before each request, so the interactor decides on a count that already
     * includes that reading.
     */
    private fun readAndAsk(times: Int) = repeat(times) {
        userManager.incrementPlayStoreReviewCount()
        review.requestReviewIfNeeded()
    }

    @Test
    fun reviewIsAskedOfSignedInReadersAfterFiveReadings() {
        readAndAsk(5)
        // nextStartedActivity pops Robolectric's queue, so null means nothing was started since
        // the last check.
        assertNull(shadowOf(activity).nextStartedActivity)

        users.signIn(42)
        // The guest's five readings were kept, so one request right after signing in opens the
        // store.
        review.requestReviewIfNeeded()
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        // Opening the store resets the counter to 0, so the next four readings fall short and the
        // fifth prompts again.
        assertEquals(0, userManager.getPlayStoreReviewCount())
        readAndAsk(4)
        assertNull(shadowOf(activity).nextStartedActivity)
        readAndAsk(1)
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }
}
