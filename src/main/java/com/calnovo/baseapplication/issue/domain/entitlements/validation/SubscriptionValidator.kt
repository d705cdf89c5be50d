package com.calnovo.baseapplication.issue.domain.entitlements.validation

import api.NewsstandService
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorA
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorB
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.NoOpSubscriptionValidator
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import javax.inject.Inject
import user.UserManagerRepository
import wh.ProductType

/**
 * The state the magazine profile, the subscription options and the AYCR page show for an issue:
 * an issue the account is entitled to opens; otherwise access through one of the user's bundles
 * opens; otherwise the state of the offer, by the type of the publication's default product
 * (classic subscription, time-limited single-issue access, or none).
 */
class SubscriptionValidator @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val newsstandService: NewsstandService,
    private val accessSubscriptionValidationInteractor: AccessSubscriptionValidationInteractor,
    private val classicSubscriptionValidationInteractor: ClassicSubscriptionValidationInteractor,
    private val timeSubscriptionValidationInteractor: DefaultSubscriptionValidationInteractor,
    private val issueEntitlementValidatorA: IssueEntitlementValidatorA,
    private val issueEntitlementValidatorB: IssueEntitlementValidatorB,
    private val noOpSubscriptionValidator: NoOpSubscriptionValidator,
    private val applicationId: Int
) {

    /**
     * [campaignId] is the campaign of the offer's coupon; it goes to the subscription checks as the
     * subscription it asks about.
     */
    suspend fun getSubscriptionState(
        productType: ProductType,
        publicationId: Int,
        issueId: Int,
        campaignId: Int? = null
    ): ValidationState {
        // Guests never reach the entitlement check, so for them only the bundle and offer checks
        // decide.
        if (userManagerRepository.isUserLogged()) {
            val verification = newsstandService.verifyEntitlement(userManagerRepository.getUserId(), issueId, applicationId)
            // An entitled issue returns at once, and the bundle and offer lookups are not made.
            issueEntitlementValidatorA.validate(verification)?.let { return it }
        }
        // The bundle check always runs, and the offer check after it runs even when bundle access
        // will win.
        val accessState = accessSubscriptionValidationInteractor.getSubscriptionState(publicationId, issueId, campaignId)
        // The when covers every ProductType, so a new type stops compilation here until it gets a
        // validator.
        val offerValidator: AccessSubscriptionValidationInteractor = when (productType) {
            ProductType.SUBSCRIPTION -> classicSubscriptionValidationInteractor
            ProductType.SINGLE_ISSUE -> timeSubscriptionValidationInteractor
            ProductType.UNKNOWN -> noOpSubscriptionValidator
        }
        // campaignId is passed to both checks as their subscriptionId.
        val offerState = offerValidator.getSubscriptionState(publicationId, issueId, campaignId)
        return issueEntitlementValidatorB.validate(accessState, offerState)
    }
}
