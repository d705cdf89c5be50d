package bg

import com.calnovo.baseapplication.base.presentation.view.BaseView
import paymentview.PaymentProfile

/** The payment summary screen (the saved payment method) as its presenter drives it. */
interface PaymentSummaryView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun showAutoRenewableSubscriptionAlert()
    fun showDeleteConfirmationDialog()
    fun onPaymentMethodDeleted()
    /**
     * Delete failures are split so that network errors can be shown apart from other errors.
     */
    fun onDeletePaymentMethodUnexpectedError()
    fun onDeletePaymentMethodNetworkError()
    fun onPaymentProfileReceived(paymentProfile: PaymentProfile)
    fun showPaymentMethodCallToAction()
}
