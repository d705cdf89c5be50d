/*
 * Checks OnboardingInteractor with real preferences and a remote configuration whose published
 * values a test can set and activate. The card count follows onboarding_cards_count and is 3
 * before any value is published. OnboardingMapper marks only the final card as last. Finishing
 * onboarding is written through UserManagerRepository, so hasSeenOnboarding reads it back.
 */
package com.calnovo.baseapplication.onboarding

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppAnalytics
import android.app.Application
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import mapper.OnboardingMapper
import onboarding.OnboardingInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository
import user.UserManagerRepository

/** Job 3: the first-run cards follow the configured count, and finishing them is remembered. */
@RunWith(RobolectricTestRunner::class)
class OnboardingInteractorTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("onboarding", Context.MODE_PRIVATE)
    private val users = UserManagerRepository(prefs, UserRepository(prefs))
    private val remoteConfig = FirebaseRemoteConfig()
    private val interactor = OnboardingInteractor(
        users, ConfigurationRepository(app.resources, remoteConfig), ResourcesRepository(app.resources), AppAnalytics(app)
    )

    @Test
    fun cardsFollowTheConfiguredCountAndOnlyTheLastStartsTheApp() {
        val steps = OnboardingMapper().map(interactor.getOnboardingCards())
        assertEquals(3, steps.size)
        assertEquals(listOf(false, false, true), steps.map { it.isLast })

        // A count of 1 gives a single card, and a count of 0 gives an empty list.
        remoteConfig.setPublishedValues(mapOf("onboarding_cards_count" to "1"))
        remoteConfig.fetchAndActivate()
        assertEquals(1, interactor.getOnboardingCards().size)

        remoteConfig.setPublishedValues(mapOf("onboarding_cards_count" to "0"))
        remoteConfig.fetchAndActivate()
        assertTrue(interactor.getOnboardingCards().isEmpty())
    }

    @Test
    fun finishingOnboardingIsRemembered() {
        // Robolectric gives each test a fresh application, so the onboarding preferences start
        // empty here.
        assertFalse(users.hasSeenOnboarding())
        interactor.setOnboardingSeen()
        assertTrue(users.hasSeenOnboarding())
    }
}
