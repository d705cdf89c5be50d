/*
 * Base for subscription validators: subclasses supply getSubscriptionState and getValidationState,
 * and hasAccessToSubscription is derived from the former. The user id and login flag are read from
 * the repository on each access, not cached.
 */
package com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription

import api.IssueSubscriptionService
import user.UserManagerRepository

abstract class SubscriptionValidationInteractor(
    private val userManagerRepository: UserManagerRepository,
    private val fulfillmentService: IssueSubscriptionService
) : AccessSubscriptionValidationInteractor {

    protected val userId: Long
        get() = userManagerRepository.getUserId()
    protected val isUserLoggedIn: Boolean
        get() = userManagerRepository.isUserLogged()

    abstract override suspend fun getSubscriptionState(
        publicationId: Int,
        issueId: Int,
        subscriptionId: Int?,
        forceRefresh: Boolean
    ): ValidationState

    override suspend fun hasAccessToSubscription(
        publicationId: Int,
        issueId: Int,
        subscriptionId: Int?
    ): Boolean {
        // forceRefresh is omitted, so the default declared on the interface applies.
        val state = getSubscriptionState(
            publicationId = publicationId,
            issueId = issueId,
            subscriptionId = subscriptionId
        )
        // Access with any bundle type counts, as does Subscribed; NoAccess, Pending and Expired
        // all give false.
        return state is ValidationState.Access || state == ValidationState.Subscribed
    }

    abstract override fun getValidationState(): ValidationState
}
