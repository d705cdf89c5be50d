/*
 * The calls ThankYouActivity makes into its presenter: the order once per onCreate, purchase and
 * Yusp tracking from the view's show methods, button clicks with the order's ids, and openReader
 * for each downloaded issue.
 */
package com.calnovo.baseapplication.thankyou.presentation

import cf.OrderResultView
import com.calnovo.core.presentation.presenter.BasePresenter2
import com.calnovo.services.model.PromotionType

/** What the thank-you page (single issue or subscription order) asks of its presenter. */
interface ThankYouContract : BasePresenter2 {
    fun setOrderDetailData(orderResultView: OrderResultView)
    fun trackSingleIssuePurchase(trackingItemType: String)
    fun trackSubscriptionPurchase(trackingItemType: String, appliedCampaignCode: String?, promotionType: PromotionType?)
    fun trackBuyEventYusp(publicationId: Int, issueId: Int, issuePrice: Double, currencyCode: String)
    /**
     * ThankYouActivity passes the order's numberOfIssues as credits.
     */
    fun trackSubscribeEventYusp(publicationId: Int, priceSubscription: Double, currencyCode: String, credits: Int)
    fun trackReadEventYusp(publicationId: Int, issueId: Int)
    fun clickOnReadButton(publicationId: Int, issueId: Int)
    fun clickOnBackToShopButton(publicationId: Int, issueId: Int)
    fun onReaderOpenError(publicationId: Int, issueId: Int, exception: Throwable)
    fun openReader(publicationId: Int, issueId: Int)
    fun trackScreen()
}
