package com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription

import api.IssueSubscriptionService
import com.calnovo.services.model.response.BundleStatus
import javax.inject.Inject
import user.UserManagerRepository

/**
 * Validates classic subscriptions from the account's subscriptions: an active one to the
 * publication gives access, one that is no longer active is expired, and without any (or signed
 * out) the state is this validator's own kind, [getValidationState], so the subscription options
 * are offered.
 */
open class ClassicSubscriptionValidationInteractor @Inject constructor(
    private val fulfillmentService: IssueSubscriptionService,
    userManagerRepository: UserManagerRepository
) : SubscriptionValidationInteractor(userManagerRepository, fulfillmentService) {

    override suspend fun getSubscriptionState(
        publicationId: Int,
        issueId: Int,
        subscriptionId: Int?,
        forceRefresh: Boolean
    ): ValidationState {
        // Signed out gives the offer state without a service call.
        if (!isUserLoggedIn) return getValidationState()
        // The subscription id is passed on as is, including null, and the answer is then narrowed
        // to this publication.
        val subscriptions = fulfillmentService.getIssueSubscriptions(subscriptionId?.toLong(), userId.toInt())
            .filter { it.publicationId == publicationId }
        return when {
            // Active wins over expired: one active subscription among expired ones still gives
            // access.
            subscriptions.any { it.status == STATUS_ACTIVE } -> ValidationState.Access(SubscriptionType.Paid)
            subscriptions.isNotEmpty() -> ValidationState.Expired
            else -> getValidationState()
        }
    }

    /**
     * Classic subscriptions are offered with their one-off price (the Pending layout).
     */
    override fun getValidationState(): ValidationState = ValidationState.Pending

    /**
     * Unknown (null) when signed out; otherwise one status per active and per expired bundle, so
     * an empty list means the user never had one.
     */
    override suspend fun getBundleStatuses(): List<BundleStatus>? {
        if (!isUserLoggedIn) return null
        // Two service calls; active entries come before expired ones, one entry per subscription.
        return fulfillmentService.getActiveSubscriptions(userId).map { BundleStatus.ACTIVE } +
            fulfillmentService.getExpiredSubscriptions(userId).map { BundleStatus.EXPIRED }
    }

    private companion object {
        /**
         * The status code of an active subscription in the service's answer.
         */
        const val STATUS_ACTIVE = 1
    }
}
