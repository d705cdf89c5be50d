/*
 * Checks which issue state SubscriptionValidator gives a guest. The bundle interactor's answer is
 * fixed for each case, and every subscription query returns an empty list. Each case builds a
 * fresh validator through validator() and passes a product type, a publication id and an issue id.
 * The results show how the bundle state and the offer's ProductType combine.
 */
package com.calnovo.baseapplication.issue

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.IssueSubscriptionService
import app.services.NewsstandsServiceImpl
import com.calnovo.baseapplication.issue.domain.entitlements.validation.SubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorA
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorB
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.NoOpSubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionType
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.services.model.response.IssueSubscriptionsDto
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.UserManagerRepository
import wh.ProductType

/** Job 35: the state a magazine profile shows for an issue, by the user's bundles and the offer's type. */
@RunWith(RobolectricTestRunner::class)
class IssueStateTest {

    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("state", 0)
    /**
     * Both repositories read the same preferences file, which holds no signed-in user here, so
     * every check runs as a guest.
     */
    private val users = UserManagerRepository(prefs, UserRepository(prefs))
    private val noSubscriptions = object : IssueSubscriptionService {
        override suspend fun getIssueSubscriptions(productReference: Long?, accountId: Int) = emptyList<IssueSubscriptionsDto>()
        override suspend fun getActiveSubscriptions(accountId: Long) = emptyList<IssueSubscriptionsDto>()
        override suspend fun getExpiredSubscriptions(accountId: Long) = emptyList<IssueSubscriptionsDto>()
    }

    /**
     * bundleAccess is returned by both the suspending state query and getValidationState, and no
     * bundle statuses are given, so the validator sees one consistent bundle answer.
     */
    private fun validator(bundleAccess: ValidationState) = SubscriptionValidator(
        users,
        // a guest's issue entitlement is never asked, so no server answers here
        NewsstandsServiceImpl(RetrofitAdapter("http://127.0.0.1:9/"), 7, 3, 1),
        object : SubscriptionValidationInteractor(users, noSubscriptions) {
            // The ids and forceRefresh are ignored: whatever issue is asked about, the same state
            // comes back.
            override suspend fun getSubscriptionState(publicationId: Int, issueId: Int, subscriptionId: Int?, forceRefresh: Boolean) = bundleAccess
            override fun getValidationState() = bundleAccess
            override suspend fun getBundleStatuses() = null
        },
        ClassicSubscriptionValidationInteractor(noSubscriptions, users),
        DefaultSubscriptionValidationInteractor(noSubscriptions, users),
        IssueEntitlementValidatorA(), IssueEntitlementValidatorB(), NoOpSubscriptionValidator(), 1
    )

    @Test
    fun aBundleOpensTheIssueElseTheOfferOfItsProductTypeIsShown() = runBlocking {
        val bundle = validator(ValidationState.Access(SubscriptionType.FreeTrial))
        // An Access state from the bundle passes through unchanged, its FreeTrial type included.
        assertEquals(ValidationState.Access(SubscriptionType.FreeTrial), bundle.getSubscriptionState(ProductType.SUBSCRIPTION, 1001, 5002))

        val none = validator(ValidationState.NoAccess)
        // Without bundle access the offer's type decides the result. SUBSCRIPTION turns into
        // Pending, SINGLE_ISSUE into Subscribed, and UNKNOWN keeps NoAccess.
        assertEquals(ValidationState.Pending, none.getSubscriptionState(ProductType.SUBSCRIPTION, 1001, 5002))
        assertEquals(ValidationState.Subscribed, none.getSubscriptionState(ProductType.SINGLE_ISSUE, 1001, 5002))
        assertEquals(ValidationState.NoAccess, none.getSubscriptionState(ProductType.UNKNOWN, 1001, 5002))
        // an expired bundle doesn't open the issue either: the offer is shown
        assertEquals(ValidationState.Pending, validator(ValidationState.Expired).getSubscriptionState(ProductType.SUBSCRIPTION, 1001, 5002))
    }
}
