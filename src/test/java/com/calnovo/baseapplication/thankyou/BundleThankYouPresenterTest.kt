/*
 * Checks the analytics BundleThankYouPresenterImpl sends when its view is created. A receiver
 * registered on the global AnalyticsTracker records each hit. It is added when the presenter is
 * built and removed after each test, so hits holds only the current test's events. The promotion
 * type picks the purchase event, and a null result sends only the screen hit.
 */
package com.calnovo.baseapplication.thankyou

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsTracker
import app.analytics.AppAnalytics
import app.purchases.PurchaseResultView
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.thankyou.presentation.presenter.BundleThankYouPresenterImpl
import com.calnovo.services.model.PromotionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository

/** Job 52: the AYCR bundle thank-you page reports the screen and the bundle order it follows. */
@RunWith(RobolectricTestRunner::class)
class BundleThankYouPresenterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val hits = mutableListOf<Pair<String, Map<String, String>>>()
    /**
     * Each hit becomes a pair such as "purchase:purchase_bundle" to its parameter map.
     */
    private val receiver = AnalyticsTracker.Receiver { kind, name, values -> hits += "$kind:$name" to values }
    private val presenter = BundleThankYouPresenterImpl(
        HomeNavigator(app, NavigationDispatcher()), AppAnalytics(app), ResourcesRepository(app.resources)
    ).also { AnalyticsTracker.addReceiver(receiver) }

    @After
    fun tearDown() = AnalyticsTracker.removeReceiver(receiver)

    @Test
    fun paidAndFreeTrialBundlesAreTrackedUnderTheirOwnPurchaseEvents() {
        presenter.onViewCreated(PurchaseResultView(42L, "Paid subscription", "USD", 9.99), null)
        // The same order with a FreeTrialOffer promotion is tracked as purchase_bundle_free_trial
        // instead.
        presenter.onViewCreated(PurchaseResultView(42L, "Free subscription", "USD", 0.0), PromotionType.FreeTrialOffer)

        // The screen hits are left out, and only purchase events are compared.
        val purchases = hits.filter { it.first.startsWith("purchase:") }
        assertEquals(listOf("purchase:purchase_bundle", "purchase:purchase_bundle_free_trial"), purchases.map { it.first })
        // The product id 42L and price 9.99 reach the parameters as the strings "42" and "9.99".
        assertEquals("42", purchases[0].second["product_id"])
        assertEquals("9.99", purchases[0].second["price"])
    }

    @Test
    fun withoutAnOrderOnlyTheScreenIsTracked() {
        presenter.onViewCreated(null, null)

        assertEquals(listOf("screen:purchase/screen_bundle_thank_you"), hits.map { it.first })
    }
}
