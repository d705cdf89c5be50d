/*
 * Injectable interactor that passes both services to ClassicSubscriptionValidationInteractor and
 * overrides only getValidationState, which reports Subscribed on every call.
 */
package com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription

import api.IssueSubscriptionService
import user.UserManagerRepository
import javax.inject.Inject

class DefaultSubscriptionValidationInteractor @Inject constructor(
    fulfillmentService: IssueSubscriptionService,
    userManagerRepository: UserManagerRepository
) : ClassicSubscriptionValidationInteractor(fulfillmentService, userManagerRepository) {
    /**
     * Fixed result, independent of the user, the issue or either injected service.
     */
    override fun getValidationState(): ValidationState {
        return ValidationState.Subscribed
    }
}
