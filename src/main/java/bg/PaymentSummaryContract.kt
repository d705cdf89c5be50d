/*
 * Lists what the payment summary screen asks of its presenter: loading the payment profile and
 * auto-renewing subscriptions, deleting a method, navigating and tracking.
 */
package bg

import com.calnovo.core.presentation.presenter.BasePresenter2

/** What the payment summary screen asks of its presenter (PaymentSummaryPresenter). */
interface PaymentSummaryContract : BasePresenter2 {
    fun fetchAutoRenewableSubscriptions()
    fun deletePaymentMethod(paymentMethodId: Long, paymentProfileType: String)
    fun fetchUserPaymentProfile()
    fun navigateToUpdatePaymentInfo(paymentProfileAction: String, sourceScreen: String, paymentProfileType: String)
    /**
     * Unlike navigateToUpdatePaymentInfo, this accepts a null paymentProfileType.
     */
    fun trackClickPaymentMethod(paymentProfileAction: String, sourceScreen: String, paymentProfileType: String?)
}
