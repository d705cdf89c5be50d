package bg

import com.calnovo.baseapplication.base.presentation.view.BaseView

/** The add-payment-method screen (card form and billing country) as its presenter drives it. */
interface AddPaymentMethodView : BaseView {
    fun showLoading()
    fun hideLoading()

    /** The billing countries (ISO codes) to choose from, [selected] first chosen. */
    fun showCountries(countries: List<String>, selected: String?)

    /** The years a card may expire in, from the current one. */
    fun showExpiryYears(years: List<Int>)
    /**
     * Card number and expiry date errors are separate, so each field can be flagged on its own.
     */
    fun showCardNumberError()
    fun showExpiryDateError()
    fun onPaymentMethodSaved()
}
