package com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription

import com.calnovo.services.model.response.BundleStatus

/**
 * Tells whether the user's subscriptions give access to an issue of a publication.
 */
interface AccessSubscriptionValidationInteractor {

    /**
     * forceRefresh defaults to false, and the calls in SubscriptionValidator leave it so.
     */
    suspend fun getSubscriptionState(
        publicationId: Int,
        issueId: Int,
        subscriptionId: Int?,
        forceRefresh: Boolean = false
    ): ValidationState

    suspend fun hasAccessToSubscription(
        publicationId: Int,
        issueId: Int,
        subscriptionId: Int?
    ): Boolean

    /**
     * The state shown when no subscription applies; each implementation picks its own.
     */
    fun getValidationState(): ValidationState

    /**
     * The states of the user's access bundles: null when unknown, empty when the user has none
     * (which is when a free trial can be offered).
     */
    suspend fun getBundleStatuses(): List<BundleStatus>?

    /** Whether one of the user's bundles is an active (self-renewing) subscription. */
    suspend fun userHasAutoRenewableSubscriptions(): Boolean = getBundleStatuses()?.contains(BundleStatus.ACTIVE) == true
}
