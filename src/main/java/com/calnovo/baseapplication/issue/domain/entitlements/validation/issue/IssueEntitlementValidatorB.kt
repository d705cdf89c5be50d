package com.calnovo.baseapplication.issue.domain.entitlements.validation.issue

import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import javax.inject.Inject

/**
 * Joins the two subscription answers for an issue: access through one of the user's bundles
 * ([accessState] is Access) wins; otherwise the state of the product's own subscription offer
 * ([offerState]: its access, Expired, or the kind of offer to show, Pending for a classic one and
 * Subscribed for a time-based one) is shown.
 */
class IssueEntitlementValidatorB @Inject constructor() {

    /**
     * Any bundle answer other than Access, such as Expired or NoAccess, is dropped in favour of
     * the offer's state.
     */
    fun validate(accessState: ValidationState, offerState: ValidationState): ValidationState =
        if (accessState is ValidationState.Access) accessState else offerState
}
