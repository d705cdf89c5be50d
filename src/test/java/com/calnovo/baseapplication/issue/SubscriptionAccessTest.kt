package com.calnovo.baseapplication.issue

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.IssueSubscriptionService
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.NoOpSubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionType
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.response.IssueSubscriptionsDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.UserManagerRepository

/** Job 34: which subscription states open an issue of a publication. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionAccessTest {

    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("t", 0)
    private val users = UserManagerRepository(prefs, UserRepository(prefs))
    private val noService = object : IssueSubscriptionService {
        override suspend fun getIssueSubscriptions(productReference: Long?, accountId: Int) = emptyList<IssueSubscriptionsDto>()
        override suspend fun getActiveSubscriptions(accountId: Long) = emptyList<IssueSubscriptionsDto>()
        override suspend fun getExpiredSubscriptions(accountId: Long) = emptyList<IssueSubscriptionsDto>()
    }

    private fun answering(state: ValidationState) = object : SubscriptionValidationInteractor(users, noService) {
        override suspend fun getSubscriptionState(publicationId: Int, issueId: Int, subscriptionId: Int?, forceRefresh: Boolean) = state
        override fun getValidationState() = state
        override suspend fun getBundleStatuses() = null
    }

    @Test
    fun onlyAnAccessOrASubscriptionOpensTheIssue() = runBlocking {
        val opens = listOf(
            ValidationState.Access(SubscriptionType.FreeTrial), ValidationState.Access(SubscriptionType.Paid),
            ValidationState.Subscribed, ValidationState.NoAccess, ValidationState.Pending, ValidationState.Expired
        ).map { answering(it).hasAccessToSubscription(1001, 5003, null) }
        assertEquals(listOf(true, true, true, false, false, false), opens)
        assertEquals(false, NoOpSubscriptionValidator().hasAccessToSubscription(1001, 5003, 7))
    }
}
