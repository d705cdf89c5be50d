package com.calnovo.baseapplication.issue.domain.entitlements.validation.issue

import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionType
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.services.model.response.EntitlementVerificationDto
import javax.inject.Inject

/**
 * The issue's own entitlement: an issue the account is entitled to (bought on its own or granted
 * by an order) opens as paid access, whatever the subscription offer says. No answer (a guest, or
 * no verification) or not entitled gives null, so the subscription checks decide.
 */
class IssueEntitlementValidatorA @Inject constructor() {

    /**
     * Only an explicit entitled = true grants paid access; a null verification and false both give
     * null.
     */
    fun validate(verification: EntitlementVerificationDto?): ValidationState? =
        if (verification?.entitled == true) ValidationState.Access(SubscriptionType.Paid) else null
}
