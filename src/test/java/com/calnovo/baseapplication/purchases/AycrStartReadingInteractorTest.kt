/*
 * Builds the all-you-can-read offer from an issue's default subscription and checks the offer and
 * its perk lines. The interactor gets real configuration and resources repositories over the
 * Robolectric application's resources, so perk texts come from the app's string resources.
 * Analytics is a proxy that ignores every call. The same issue is mapped under two validation
 * states, then the first offer's trial period, price and subscription period go back into
 * freeTrialPerks.
 */
package com.calnovo.baseapplication.purchases

import analytics.CalnovoAnalyticsRepository
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import aycr.AycrStartReadingInteractor
import cf.IssueDetailView
import cf.PriceView
import cf.ProductView
import cf.SubscriptionView
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionType
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository
import java.lang.reflect.Proxy

/** AYCR page: the free trial is offered only to who hasn't had it; store periods read as words. */
@RunWith(RobolectricTestRunner::class)
class AycrStartReadingInteractorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val interactor = AycrStartReadingInteractor(
        ConfigurationRepository(app.resources, FirebaseRemoteConfig.getInstance()),
        ResourcesRepository(app.resources),
        Proxy.newProxyInstance(CalnovoAnalyticsRepository::class.java.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)) { _, _, _ -> null }
            as CalnovoAnalyticsRepository
    )
    private val issue = IssueDetailView(publicationName = "Garden Weekly").apply {
        // The periods are ISO-8601 durations: P7D must read as "7 days" in the first perk and P1M
        // as "1 month" in the second.
        defaultSubscriptionView = SubscriptionView(
            product = ProductView(name = "All you can read"),
            price = PriceView(currencyCode = "USD", displayPrice = 9.99),
            freeTrialPeriod = "P7D",
            subscriptionPeriod = "P1M"
        )
    }

    @Test
    fun theTrialIsOfferedOnlyToWhoHasNotHadItAndPerksNameItsPeriods() {
        val offer = interactor.mapIssueViewToAycrView(issue, ValidationState.NoAccess)
        assertTrue(offer.isFreeTrial)
        assertEquals("All you can read", offer.title)
        // For an account already in a free trial, the same issue maps to an offer with isFreeTrial
        // false.
        assertFalse(interactor.mapIssueViewToAycrView(issue, ValidationState.Access(SubscriptionType.FreeTrial)).isFreeTrial)

        val perks = interactor.freeTrialPerks(offer.freeTrialPeriod, offer.subscriptionPrice, offer.subscriptionPeriod)
        assertEquals("Free for 7 days", perks[0])
        // Only the two ends are fixed, and the price text between them goes unchecked; the first
        // argument makes a failure print the actual line.
        assertTrue(perks[1], perks[1].startsWith("Then ") && perks[1].endsWith(" every 1 month"))
        // Everything after the two trial lines must equal the plain subscription perks, with the
        // same items in the same order.
        assertEquals(interactor.subscriptionPerks(), perks.drop(2))
    }
}
