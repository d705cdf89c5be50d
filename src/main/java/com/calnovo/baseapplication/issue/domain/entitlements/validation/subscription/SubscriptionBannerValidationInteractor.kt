package com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription

import api.CheckoutService
import api.IssueSubscriptionService
import com.calnovo.services.model.response.BundleStatus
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
    private val fulfillmentService: IssueSubscriptionService,
    private val checkoutService: CheckoutService,
    userManagerRepository: UserManagerRepository
) : SubscriptionValidationInteractor(userManagerRepository, fulfillmentService) {

    override suspend fun getSubscriptionState(
        publicationId: Int,
        issueId: Int,
        subscriptionId: Int?,
        forceRefresh: Boolean
    ): ValidationState {
        if (!isUserLoggedIn) return getValidationState()
        val subscriptions = fulfillmentService.getIssueSubscriptions(subscriptionId?.toLong(), userId.toInt())
            .filter { it.publicationId == publicationId }
        if (subscriptions.any { it.status == STATUS_ACTIVE }) return ValidationState.Access(SubscriptionType.Paid)
        val now = Instant.now()
        val readable = checkoutService.listAccessValidations(userId).any { validation ->
            validation.issueId == issueId &&
                validation.expiresAt?.let { runCatching { Instant.parse(it).isAfter(now) }.getOrDefault(false) } == true
        }
        return when {
            readable -> ValidationState.Access(SubscriptionType.Paid)
            subscriptions.isNotEmpty() -> ValidationState.Expired
            else -> getValidationState()
        }
    }

    override fun getValidationState(): ValidationState = ValidationState.NoAccess

    /**
     * Null when signed out; one status per active and per expired subscription otherwise, so an
     * empty list means the account never had one and the banner is shown.
     */
    override suspend fun getBundleStatuses(): List<BundleStatus>? {
        if (!isUserLoggedIn) return null
        return fulfillmentService.getActiveSubscriptions(userId).map { BundleStatus.ACTIVE } +
            fulfillmentService.getExpiredSubscriptions(userId).map { BundleStatus.EXPIRED }
    }

    private companion object {
        const val STATUS_ACTIVE = 1
    }
}
