package com.calnovo.baseapplication.thankyou.domain

import analytics.CalnovoAnalyticsRepository
import api.PaymentService
import com.calnovo.services.model.PromotionType
import javax.inject.Inject
import purchase.PurchaseItem
import user.UserManagerRepository

/** The thank-you page's work: the completed order as a purchase for analytics. */
class ThankYouInteractor @Inject constructor(
    private val paymentService: PaymentService,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val userManagerRepository: UserManagerRepository
) {

    /**
     * Forgets the issue profile the user was about to buy from, once its order is done. The
     * magazine profile keeps nothing for a purchase that resumes after sign-in (a guest's buy or
     * subscribe only asks for sign-in, and the subscription options keep their choice only while
     * they are open), so there is nothing to clear.
     */
    fun cleanUpLastIssueProfileToPurchaseData() = Unit

    /**
     * Sends two events for one order: a "purchase_completed" action with the issue's parameters,
     * then a purchase under the single-issue event.
     */
    fun trackSingleIssuePurchase(
        issueId: Int,
        issueName: String,
        publicationId: Int,
        publicationName: String?,
        orderAmount: Double,
        trackingItemType: String,
        currencyCode: String
    ) {
        // Every parameter value is a string: ids go as their decimal text and a null publication
        // name as "".
        calnovoAnalyticsRepository.trackAction(
            ACTION_PURCHASE_COMPLETED,
            mapOf(PARAM_ITEM_TYPE to trackingItemType, PARAM_PUBLICATION_ID to publicationId.toString(),
                PARAM_PUBLICATION_NAME to publicationName.orEmpty(), PARAM_ISSUE_ID to issueId.toString())
        )
        // The purchase item is keyed by the issue id as text. For example, issue 42 at 3.99 EUR
        // gives the item "42", priced 3.99 in EUR.
        calnovoAnalyticsRepository.trackPurchase(
            com.horticulture.magazine.R.string.an_purchase_single_issue,
            PurchaseItem(issueId.toString(), issueName, orderAmount, currencyCode)
        )
    }

    /**
     * The same action as a single issue, plus the number of issues and the campaign code (null
     * sent as ""). The purchase item is keyed by the publication id.
     */
    fun trackSubscriptionPurchase(
        publicationId: Int,
        publicationName: String?,
        orderAmount: Double,
        trackingItemType: String,
        currencyCode: String,
        appliedCampaignCode: String?,
        numberOfIssues: String,
        promotionType: PromotionType?
    ) {
        calnovoAnalyticsRepository.trackAction(
            ACTION_PURCHASE_COMPLETED,
            mapOf(PARAM_ITEM_TYPE to trackingItemType, PARAM_PUBLICATION_ID to publicationId.toString(),
                PARAM_PUBLICATION_NAME to publicationName.orEmpty(), PARAM_NUMBER_OF_ISSUES to numberOfIssues,
                PARAM_CAMPAIGN_CODE to appliedCampaignCode.orEmpty())
        )
        // Only FreeTrialOffer takes the free-trial event; a null or any other promotion type is
        // tracked as a plain subscription.
        val event = if (promotionType == PromotionType.FreeTrialOffer) com.horticulture.magazine.R.string.an_purchase_subscription_free_trial
        else com.horticulture.magazine.R.string.an_purchase_subscription
        calnovoAnalyticsRepository.trackPurchase(
            event, PurchaseItem(publicationId.toString(), publicationName.orEmpty(), orderAmount, currencyCode)
        )
    }

    /**
     * These strings are what analytics receives, so renaming one splits the reports.
     */
    private companion object {
        const val ACTION_PURCHASE_COMPLETED = "purchase_completed"
        const val PARAM_ITEM_TYPE = "item_type"
        const val PARAM_PUBLICATION_ID = "publication_id"
        const val PARAM_PUBLICATION_NAME = "publication_name"
        const val PARAM_ISSUE_ID = "issue_id"
        const val PARAM_NUMBER_OF_ISSUES = "number_of_issues"
        const val PARAM_CAMPAIGN_CODE = "campaign_code"
    }
}
