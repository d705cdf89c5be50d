/*
 * Lists the presenter calls the checkout screen makes: loading the payment profile and price,
 * coupon checks, editing the payment method, and the purchase, whose optional nonce comes from the
 * payment provider.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity

import com.calnovo.core.presentation.presenter.BasePresenter2

/** What the checkout (purchase confirmation) screen asks of its presenter. */
interface PurchaseConfirmationContract : BasePresenter2 {
    fun checkPriceWithCouponCode(couponCode: String)
    fun clickEditPaymentProfile()
    fun doPurchase(purchaseNonce: String? = null)
    fun getPaymentProfile(updatePrice: Boolean)
    fun getUpdatedPrice()
    fun onClickPurchaseButton()
    fun openCancelAnytime()
    fun openTermsOfService()
}
