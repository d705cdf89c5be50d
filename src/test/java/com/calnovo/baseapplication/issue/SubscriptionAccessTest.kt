/*
 * Checks which subscription validation states let a user open an issue. Shared preferences under
 * Robolectric hold the signed-in user, and hand-made IssueSubscriptionService objects answer the
 * subscription lookups. One helper builds an interactor that returns a fixed ValidationState, so
 * hasAccessToSubscription can be tested state by state. Another builds a service that splits its
 * subscriptions into active and expired by status 1. The classic-interactor test depends on call
 * order: it first reads states while signed out, then again after signIn(42) on the same
 * preferences file. A last test covers how publication details map to a ProductType.
 */
package com.calnovo.baseapplication.issue

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.IssueSubscriptionService
import com.calnovo.baseapplication.issue.domain.entitlements.mapper.mapToSubscriptionType
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.NoOpSubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionType
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.response.BundleStatus
import com.calnovo.services.model.response.IssueSubscriptionsDto
import com.calnovo.services.model.response.ProductDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.SubscriptionDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.UserManagerRepository
import wh.ProductType

/** Job 34: which subscription states open an issue of a publication. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionAccessTest {

    /**
     * The users field and every interactor below read this one preferences file, so a later signIn
     * through a new UserRepository over the same file is seen by interactors built earlier.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("t", 0)
    private val users = UserManagerRepository(prefs, UserRepository(prefs))
    /**
     * Service with no subscriptions of any kind, only there to satisfy the constructor of the
     * answering interactors.
     */
    private val noService = object : IssueSubscriptionService {
        override suspend fun getIssueSubscriptions(productReference: Long?, accountId: Int) = emptyList<IssueSubscriptionsDto>()
        override suspend fun getActiveSubscriptions(accountId: Long) = emptyList<IssueSubscriptionsDto>()
        override suspend fun getExpiredSubscriptions(accountId: Long) = emptyList<IssueSubscriptionsDto>()
    }

    /**
     * Interactor whose state lookups all return the given state, so the result of
     * hasAccessToSubscription depends only on how it reads that state; getBundleStatuses answers
     * null.
     */
    private fun answering(state: ValidationState) = object : SubscriptionValidationInteractor(users, noService) {
        override suspend fun getSubscriptionState(publicationId: Int, issueId: Int, subscriptionId: Int?, forceRefresh: Boolean) = state
        override fun getValidationState() = state
        override suspend fun getBundleStatuses() = null
    }

    @Test
    fun onlyAnAccessOrASubscriptionOpensTheIssue() = runBlocking {
        // Six states go in and six booleans come out, for publication 1001 and issue 5003 with no
        // subscription id: both Access kinds and Subscribed are expected to open the issue, while
        // NoAccess, Pending and Expired are not.
        val opens = listOf(
            ValidationState.Access(SubscriptionType.FreeTrial), ValidationState.Access(SubscriptionType.Paid),
            ValidationState.Subscribed, ValidationState.NoAccess, ValidationState.Pending, ValidationState.Expired
        ).map { answering(it).hasAccessToSubscription(1001, 5003, null) }
        assertEquals(listOf(true, true, true, false, false, false), opens)
        // The no-op validator refuses even when a subscription id is given.
        assertEquals(false, NoOpSubscriptionValidator().hasAccessToSubscription(1001, 5003, 7))
    }

    /**
     * Account service over fixed subscriptions: status 1 counts as active and any other status as
     * expired, while the issue lookup returns them all whatever product or account is asked for.
     */
    private fun account(vararg subscriptions: IssueSubscriptionsDto) = object : IssueSubscriptionService {
        override suspend fun getIssueSubscriptions(productReference: Long?, accountId: Int) = subscriptions.toList()
        override suspend fun getActiveSubscriptions(accountId: Long) = subscriptions.filter { it.status == 1 }
        override suspend fun getExpiredSubscriptions(accountId: Long) = subscriptions.filter { it.status != 1 }
    }

    @Test
    fun classicSubscriptionsGiveAccessOnlyWhileActiveForThatPublication() = runBlocking {
        // Account 42 matches the user signed in below; the active subscription covers publication
        // 1001 and the ended one covers 1002.
        val active = IssueSubscriptionsDto(1, 42, 1001, status = 1)
        val ended = IssueSubscriptionsDto(2, 42, 1002, status = 0)
        val classic = ClassicSubscriptionValidationInteractor(account(active, ended), users)
        // signed out: nothing is fetched, the subscription options are offered
        assertEquals(ValidationState.Pending, classic.getSubscriptionState(1001, 5003, null))
        // There are no bundle statuses while signed out either.
        assertEquals(null, classic.getBundleStatuses())

        // Signs in account 42 on the shared preferences; the same classic interactor is reused, so
        // from here on its lookups run for a signed-in user.
        UserRepository(prefs).signIn(42)
        // The active subscription for 1001 gives paid access, the ended one for 1002 gives
        // Expired, and 1003, which has no subscription, falls back to Pending.
        assertEquals(ValidationState.Access(SubscriptionType.Paid), classic.getSubscriptionState(1001, 5003, null))
        assertEquals(ValidationState.Expired, classic.getSubscriptionState(1002, 6001, null))
        assertEquals(ValidationState.Pending, classic.getSubscriptionState(1003, 7001, null))
        // One status per subscription, in the order the account holds them: active, then ended.
        assertEquals(listOf(BundleStatus.ACTIVE, BundleStatus.EXPIRED), classic.getBundleStatuses())
        // The default interactor answers Subscribed for an account with no subscriptions at all.
        assertEquals(ValidationState.Subscribed, DefaultSubscriptionValidationInteractor(account(), users).getSubscriptionState(1001, 5003, null))
        // An account holding only the ended subscription gets no access from the default
        // interactor.
        assertEquals(false, DefaultSubscriptionValidationInteractor(account(ended), users).hasAccessToSubscription(1002, 6001, null))
    }

    @Test
    fun aPublicationSubscriptionTypeIsItsFirstOffersProductType() {
        // Minimal offer whose product has only its type set.
        fun offer(type: Int) = SubscriptionDto().apply { product = ProductDto().apply { this.type = type } }
        // The offers carry type 2 and then type 1, and the expected SUBSCRIPTION comes from the
        // first offer; with no offers at all the type is UNKNOWN.
        assertEquals(ProductType.SUBSCRIPTION, PublicationDetailsDto(1001, "Garden Weekly", subscriptionDtos = listOf(offer(2), offer(1))).mapToSubscriptionType())
        assertEquals(ProductType.UNKNOWN, PublicationDetailsDto(1001, "Garden Weekly").mapToSubscriptionType())
    }
}
