package bg

/** What the payment summary screen asks of its presenter (PaymentSummaryPresenter). */
interface PaymentSummaryContract {
    fun fetchAutoRenewableSubscriptions()
    fun deletePaymentMethod(paymentMethodId: Long, paymentProfileType: String)
    fun fetchUserPaymentProfile()
    fun navigateToUpdatePaymentInfo(paymentProfileAction: String, sourceScreen: String, paymentProfileType: String)
    fun trackClickPaymentMethod(paymentProfileAction: String, sourceScreen: String, paymentProfileType: String?)
}
