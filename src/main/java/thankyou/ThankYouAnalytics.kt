/*
 * Sends the thank-you page's screen view and its two button clicks to analytics, each with the
 * issue and publication ids as strings.
 */
package thankyou

import analytics.CalnovoAnalyticsRepository
import javax.inject.Inject

/** The thank-you page's screen and clicks, for analytics. */
class ThankYouAnalytics @Inject constructor(
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) {

    /**
     * A true isSinglePurchase picks the issue screen name and false picks the subscription one,
     * both under the purchase group.
     */
    fun trackScreen(issueId: String, publicationId: String, isSinglePurchase: Boolean) {
        calnovoAnalyticsRepository.trackScreen(
            SCREEN_GROUP, if (isSinglePurchase) SCREEN_ISSUE else SCREEN_SUBSCRIPTION,
            mapOf(PARAM_ISSUE_ID to issueId, PARAM_PUBLICATION_ID to publicationId)
        )
    }

    /**
     * Here the publication id comes first, unlike in trackScreen. A call that swaps the two would
     * send each id under the other's key.
     */
    fun trackClickOpenIssue(publicationId: String, issueId: String) {
        calnovoAnalyticsRepository.trackClick(
            CLICK_OPEN_ISSUE, mapOf(PARAM_ISSUE_ID to issueId, PARAM_PUBLICATION_ID to publicationId)
        )
    }

    /**
     * Same argument order as trackClickOpenIssue, publication first.
     */
    fun trackBackToShop(publicationId: String, issueId: String) {
        calnovoAnalyticsRepository.trackClick(
            CLICK_BACK_TO_SHOP, mapOf(PARAM_ISSUE_ID to issueId, PARAM_PUBLICATION_ID to publicationId)
        )
    }

    private companion object {
        const val SCREEN_GROUP = "purchase"
        const val SCREEN_ISSUE = "screen_thank_you_issue"
        const val SCREEN_SUBSCRIPTION = "screen_thank_you_subscription"
        const val CLICK_OPEN_ISSUE = "click_open_issue"
        const val CLICK_BACK_TO_SHOP = "click_back_to_shop"
        const val PARAM_ISSUE_ID = "issue_id"
        const val PARAM_PUBLICATION_ID = "publication_id"
    }
}
