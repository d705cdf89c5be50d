/*
 * Builds the card form in onCreate and asks the presenter to load it. The presenter then drives
 * the screen through the AddPaymentMethodView callbacks: loading, the year and country lists,
 * field errors, and the saved or failed outcome. The activity keeps the lists it receives so that
 * spinner positions can be turned back into values on save.
 */
package com.calnovo.baseapplication.purchases.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import app.binding.ActivityAddPaymentMethodBinding
import app.binding.CardExpiryCvvBinding
import app.binding.PaymentInfoFooterBinding
import bg.AddPaymentMethodContract
import bg.AddPaymentMethodView
import com.horticulture.magazine.R
import dialog.DialogNavigator
import fh.LoadingDialogUtils
import javax.inject.Inject

/**
 * Adds (or replaces) the user's payment method: a card with its expiry date and the billing
 * country; once saved the screen closes with RESULT_OK.
 */
class AddPaymentMethodActivity : BaseAddPaymentMethodActivity(), AddPaymentMethodView {

    @Inject
    override lateinit var presenter: AddPaymentMethodContract

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    private lateinit var binding: ActivityAddPaymentMethodBinding
    private lateinit var expiryBinding: CardExpiryCvvBinding
    /**
     * Mirrors the country spinner's items and is set in showCountries; until then it is empty, so
     * a save sends an empty country code.
     */
    private var countries: List<String> = emptyList()
    /**
     * Mirrors the year spinner's items; a position with no entry maps to year 0, which the
     * presenter's expiry check rejects as past.
     */
    private var years: List<Int> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.toolbar.withActivity(this).withBackButton(true).withTitleVisible(true)
            .withTitle(getString(R.string.profile_paymentinformation))
        expiryBinding = CardExpiryCvvBinding.inflate(layoutInflater, binding.cardFormContainer)
        // Month items are 01 to 12 in order, so save adds one to the selected position to get the
        // month (position 0 is January).
        expiryBinding.spinnerExpiresOnMonth.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, (1..12).map { "%02d".format(it) })
        val footer = PaymentInfoFooterBinding.inflate(layoutInflater, binding.paymentInfoFooter)
        footer.btnCancel.setOnClickListener { finish() }
        footer.btnSave.setOnClickListener { save() }
        // The presenter answers through showExpiryYears and showCountries, which fill the two
        // spinners.
        presenter.loadForm()
    }

    private fun save() {
        // The region code is passed empty; the presenter stores it with the country only after the
        // card was added.
        presenter.saveCard(
            binding.cardFormViewId.cardNumberField.text?.toString().orEmpty(),
            expiryBinding.spinnerExpiresOnMonth.selectedItemPosition + 1,
            years.getOrNull(expiryBinding.spinnerExpiresOnYear.selectedItemPosition) ?: 0,
            countries.getOrNull(binding.billingInfoFormViewId.spCountry.selectedItemPosition).orEmpty(),
            ""
        )
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showCountries(countries: List<String>, selected: String?) {
        this.countries = countries
        binding.billingInfoFormViewId.spCountry.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, countries)
        // When selected is null or not in the list, indexOf gives -1 and the spinner keeps its
        // default first item.
        countries.indexOf(selected).takeIf { it >= 0 }?.let { binding.billingInfoFormViewId.spCountry.setSelection(it) }
    }

    override fun showExpiryYears(years: List<Int>) {
        this.years = years
        expiryBinding.spinnerExpiresOnYear.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, years.map { it.toString() })
    }

    override fun showCardNumberError() {
        binding.cardFormViewId.cardNumberTip.error = getString(R.string.add_payment_card_number_error)
    }

    override fun showExpiryDateError() {
        dialogNavigator.showErrorDialog(R.string.add_payment_expiry_error)
    }

    /**
     * RESULT_OK lets the opener react; the payment summary screen reloads its profile on it.
     */
    override fun onPaymentMethodSaved() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Load and save failures both end as a snackbar while the form stays open for another try;
     * nothing shows if makeSnackbar returns null.
     */
    override fun onNetworkError() = message(R.string.generic_network_error_message)

    override fun onUnexpectedError() = message(R.string.generic_error_title)

    private fun message(text: Int) {
        LoadingDialogUtils.makeSnackbar(this, getString(text))?.show()
    }

    companion object {
        private const val EXTRA_PAYMENT_PROFILE_ACTION = "extra_payment_profile_action"
        private const val EXTRA_SOURCE_SCREEN = "extra_source_screen"

        /**
         * Static for Java callers; the profile action and the source screen travel as intent
         * extras.
         */
        @JvmStatic
        fun getCallingIntent(context: Context, paymentProfileAction: String, sourceScreen: String): Intent =
            Intent(context, AddPaymentMethodActivity::class.java)
                .putExtra(EXTRA_PAYMENT_PROFILE_ACTION, paymentProfileAction)
                .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
    }
}
