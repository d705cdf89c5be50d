/*
 * Drives the app through the splash, onboarding, sign-in and thank-you screens while a receiver on
 * AnalyticsTracker records each hit as its kind and name. It expects the onboarding screen view,
 * the FH sign-in click and the single-issue purchase among the hits, in any order and alongside
 * any others.
 */
package com.calnovo.baseapplication

import analytics.AnalyticsTracker
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import cf.OrderResultView
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.calnovo.baseapplication.thankyou.presentation.ThankYouActivity
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.baseapplication.user.presentation.view.custom.FHSignInButton
import com.horticulture.magazine.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 88: the app's screens and presenters send a screen view, a click and a purchase to a receiver. */
class AnalyticsTest : AppTest() {

    /**
     * Depth-first search of the view tree, checking the view itself first, for the first
     * FHSignInButton; null when there is none.
     */
    private fun View.fh(): FHSignInButton? = this as? FHSignInButton ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.fh() }

    @Test
    fun aScreenViewAClickAndAPurchaseReachAReceiver() {
        val hits = mutableListOf<String>()
        // The list is locked while hits are appended, because they may arrive on threads other
        // than the test's.
        val receiver = AnalyticsTracker.Receiver { kind, name, _ -> synchronized(hits) { hits += "$kind $name" } }
        AnalyticsTracker.addReceiver(receiver)
        try {
            open(SplashActivity::class.java)
            // Fails unless the splash screen started the onboarding screen next.
            follow(OnboardingActivity::class.java)
            val options = open(AuthenticationActivity::class.java, AuthenticationActivity.getCallingIntentSignIn(app, "Sign in", "test")).get()
            // !! fails the test when the sign-in screen has no FHSignInButton; the click goes to
            // the button found by its id inside it.
            options.window.decorView.fh()!!.findViewById<View>(R.id.view_auth_button_b).performClick()
            val order = OrderResultView(true, 1001, 5001, null, "Garden Weekly", "Spring", "", 1, 3.99, "USD")
            open(ThankYouActivity::class.java, ThankYouActivity.getCallingIntent(app, order, null, null))
        } finally {
            AnalyticsTracker.removeReceiver(receiver)
        }
        // The whole hit list is the failure message, so a failure shows what did arrive.
        assertTrue(hits.toString(), "screen onboarding/screen_onboarding" in hits)
        assertTrue(hits.toString(), "event ${app.getString(R.string.an_click_fh_sign_in)}" in hits)
        assertTrue(hits.toString(), "purchase ${app.getString(R.string.an_purchase_single_issue)}" in hits)
    }
}
