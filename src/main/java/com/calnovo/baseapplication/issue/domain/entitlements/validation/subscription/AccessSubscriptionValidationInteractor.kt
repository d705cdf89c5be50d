package com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription

/**
 * Tells whether the user's subscriptions give access to an issue of a publication.
 */
interface AccessSubscriptionValidationInteractor {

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

    fun getValidationState(): ValidationState
}
