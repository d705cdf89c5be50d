package com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription

import api.CheckoutService
import api.IssueSubscriptionService
import java.time.Instant
import javax.inject.Inject
import user.UserManagerRepository

/**
 * Validates access for the storefront's subscription banner: an active subscription to the
 * publication, or a read window of the issue still open from checkout, gives paid access; a
 * subscription no longer active is expired; a guest or an account without either has no access, so
 * the banner offers the subscription.
 */
class SubscriptionBannerValidationInteractor @Inject constructor(
    fulfillmentService: IssueSubscriptionService,
    private val checkoutService: CheckoutService,
    userManagerRepository: UserManagerRepository
) : ClassicSubscriptionValidationInteractor(fulfillmentService, userManagerRepository) {

    /** The classic rules, with an issue's read window still open from checkout counting as paid access. */
    override suspend fun getSubscriptionState(
        publicationId: Int,
        issueId: Int,
        subscriptionId: Int?,
        forceRefresh: Boolean
    ): ValidationState {
        // The classic check runs first. Its Expired or NoAccess is replaced only when a checkout
        // read window is open.
        val state = super.getSubscriptionState(publicationId, issueId, subscriptionId, forceRefresh)
        // Guests and existing access skip the checkout call.
        if (!isUserLoggedIn || state is ValidationState.Access) return state
        val now = Instant.now()
        // A missing or unparsable expiry counts as closed; only an expiry strictly after now opens
        // the issue.
        val readable = checkoutService.listAccessValidations(userId).any { validation ->
            validation.issueId == issueId &&
                validation.expiresAt?.let { runCatching { Instant.parse(it).isAfter(now) }.getOrDefault(false) } == true
        }
        return if (readable) ValidationState.Access(SubscriptionType.Paid) else state
    }

    /**
     * Replaces the classic Pending. Since super's fallback calls this method, a guest or an
     * account without subscriptions gets NoAccess.
     */
    override fun getValidationState(): ValidationState = ValidationState.NoAccess
}
