package bg

import com.calnovo.core.presentation.presenter.BasePresenter2

/** What the add-payment-method screen asks of its presenter (AddPaymentMethodPresenter). */
interface AddPaymentMethodContract : BasePresenter2 {

    /** Fills the form: billing countries and card expiry years. */
    fun loadForm()

    /** Checks the card and, when valid, saves it as the user's payment method. */
    fun saveCard(cardNumber: String, expiryMonth: Int, expiryYear: Int, countryCode: String, regionCode: String)
}
