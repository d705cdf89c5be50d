/*
 * Validator that grants nothing: each call ignores its arguments and returns a fixed denial
 * (NoAccess for states, false for access checks, null for bundle statuses), doing no I/O despite
 * the suspend signatures.
 */
package com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription

import com.calnovo.services.model.response.BundleStatus
import javax.inject.Inject

class NoOpSubscriptionValidator @Inject constructor() : AccessSubscriptionValidationInteractor {
    override suspend fun getSubscriptionState(
        publicationId: Int,
        issueId: Int,
        subscriptionId: Int?,
        forceRefresh: Boolean
    ): ValidationState {
        return ValidationState.NoAccess
    }

    override suspend fun hasAccessToSubscription(
        publicationId: Int,
        issueId: Int,
        subscriptionId: Int?
    ): Boolean {
        return false
    }

    override fun getValidationState(): ValidationState {
        return ValidationState.NoAccess
    }

    /**
     * Null rather than an empty list, so callers must handle the nullable return.
     */
    override suspend fun getBundleStatuses(): List<BundleStatus>? = null
}
