package com.calnovo.baseapplication.issue.presentation.view.activity

import app.purchases.ProductPurchaseView
import com.braintreepayments.api.models.ThreeDSecureRequest
import devicedata.BraintreeDataCollector
import com.calnovo.baseapplication.base.presentation.view.BaseView
import paymentview.PaymentProfile

/** The checkout (purchase confirmation) screen as its presenter drives it. */
interface PurchaseConfirmationView : BaseView {
    /**
     * Null when the screen was started without a product.
     */
    val productPurchaseView: ProductPurchaseView?
    val sourceScreen: String
    val signInTitle: String
    val paymentUpdateSourceScreen: String

    /**
     * Blocking defaults to true. The activity shows the same loading dialog either way.
     */
    fun showLoading(blocking: Boolean = true)
    fun hideLoading()
    fun blockRotationUI()
    fun allowRotationUI()
    fun showToolbarIssue()
    fun showToolbarSubscription()
    fun showToolbarBundle()
    fun showAddCouponCode()
    fun showPriceInfo(displayPrice: String, displayTax: String, priceAfterCoupon: String?, couponDiscount: String?)
    fun showPriceError()
    fun showBillingInfo(address: String, city: String, stateName: String, countryName: String)
    /**
     * True removes the billing state row, and false shows it.
     */
    fun hideState(hide: Boolean)
    fun showCreditCardPaymentProfile(paymentProfile: PaymentProfile)
    fun showPaypalPaymentProfile(email: String?, fullName: String?)
    fun showDisclaimerPublicationRestricted()
    /**
     * A null coupon is shown as empty text. The price after the coupon becomes the displayed
     * total.
     */
    fun onCouponApplied(couponCode: String, coupon: String?, priceAfterCoupon: String)
    fun onCouponNotApplied()
    fun onCouponUnexpectedError()
    fun onPaymentProfileNetworkError()
    fun onPaymentProfileUnexpectedError()
    fun onPurchaseNetworkError()
    fun onPurchaseUnexpectedError()
    fun onVerificationUnexpectedError()
    /**
     * The activity only sets RESULT_OK here, for both this and the subscription case.
     */
    fun notifyIssuePurchaseDone(publicationId: Int, issueId: Int)
    fun notifyMagazineSubscriptionPurchaseDone(publicationId: Int, issueId: Int)

    /** The payment provider's client token arrived: the device data collector for it, if any. */
    fun onBrainTreeTokenReceived(token: String): BraintreeDataCollector?

    /** Runs the card's 3-D Secure verification; its nonce comes back to the presenter's doPurchase. */
    fun performPaymentVerification(request: ThreeDSecureRequest)
}
