/*
 * Validates and saves the card form for AddPaymentMethodView. loadForm sends the expiry years at
 * once and sends the countries after a background task. saveCard checks the number and expiry
 * locally and starts work only when both pass, so a rejected form never shows loading. Every task
 * failure goes to handleError, which hides loading and picks the network or generic message.
 */
package com.calnovo.baseapplication.purchases.presentation.presenter

import api.PaymentService
import bg.AddPaymentMethodContract
import bg.AddPaymentMethodView
import com.calnovo.baseapplication.newsstands.domain.NewsstandsInteractor
import com.calnovo.baseapplication.purchases.domain.RegionsInteractor
import com.calnovo.baseapplication.purchases.domain.TimeInteractor
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import database.ProjectConfigurationDatabaseRepository
import eh.ErrorClassifier
import javax.inject.Inject
import payments.AddPaymentMethodInteractor
import payments.PaymentInfoStorageInteractor
import payments.PaymentMethodsInteractor
import uh.CountryCurrencyInteractor

/**
 * The add-payment-method form: the billing countries are those of the app's newsstands (the
 * current one first chosen), a card must have a plausible number (Luhn check) and an expiry date
 * not before the current month; a saved card's country becomes the payment country.
 */
class AddPaymentMethodPresenter @Inject constructor(
    private val view: AddPaymentMethodView,
    private val addPaymentMethodInteractor: AddPaymentMethodInteractor,
    private val newsstandsInteractor: NewsstandsInteractor,
    private val projectConfigurationDatabaseRepository: ProjectConfigurationDatabaseRepository,
    private val countryCurrencyInteractor: CountryCurrencyInteractor,
    private val regionsInteractor: RegionsInteractor,
    private val paymentService: PaymentService,
    private val paymentInfoStorageInteractor: PaymentInfoStorageInteractor,
    private val timeInteractor: TimeInteractor,
    private val paymentMethodsInteractor: PaymentMethodsInteractor,
    private val projectId: Int,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), AddPaymentMethodContract {

    override fun loadForm() {
        val currentYear = timeInteractor.getCurrentYear()
        // For a current year Y the list runs from Y to Y+10, eleven entries, because the range
        // includes both ends.
        view.showExpiryYears((currentYear..currentYear + EXPIRY_YEARS).toList())
        view.showLoading()
        // Each newsstand locale gives its part after the first underscore (en_GB gives GB).
        // Locales without an underscore are dropped, and repeats are removed in first-seen order.
        runTask(
            task = {
                val countries = newsstandsInteractor.getAllNewsstands().map { it.localeCode.country() }
                    .filter { it.isNotEmpty() }.distinct()
                countries to newsstandsInteractor.getCurrentNewsstand().localeCode.country()
            },
            onSuccess = { (countries, current) ->
                view.hideLoading()
                view.showCountries(countries, current)
            },
            onError = { handleError(it) },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    override fun saveCard(cardNumber: String, expiryMonth: Int, expiryYear: Int, countryCode: String, regionCode: String) {
        // Spaces and dashes are dropped, so "4111 1111-1111 1111" is checked as sixteen digits;
        // any other character fails the digit check.
        val digits = cardNumber.filter { !it.isWhitespace() && it != '-' }
        if (!isValidCardNumber(digits)) return view.showCardNumberError()
        if (isExpired(expiryMonth, expiryYear)) return view.showExpiryDateError()
        view.showLoading()
        // Only the last four digits and the country go to addPaymentProfile; the country is stored
        // locally only if that call returns without throwing.
        runTask(
            task = {
                addPaymentMethodInteractor.addPaymentProfile(CARD, null, digits.takeLast(4), countryCode)
                paymentInfoStorageInteractor.savePaymentCountry(countryCode, regionCode)
            },
            onSuccess = {
                view.hideLoading()
                view.onPaymentMethodSaved()
            },
            onError = { handleError(it) },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    private fun isExpired(month: Int, year: Int): Boolean {
        val currentYear = timeInteractor.getCurrentYear()
        // With a current month of 5 in year Y, month 4 of Y is expired and month 5 is not; month 0
        // or 13 is always rejected.
        return month !in 1..12 || year < currentYear || (year == currentYear && month < timeInteractor.getCurrentMonth())
    }

    private fun handleError(throwable: Throwable) {
        view.hideLoading()
        if (ErrorClassifier.isNetworkError(throwable)) view.onNetworkError() else view.onUnexpectedError()
    }

    /**
     * Text after the first underscore, or empty when there is none: "fr_FR" gives "FR", "de" gives
     * "".
     */
    private fun String.country() = substringAfter('_', "")

    companion object {
        private const val CARD = "card"
        private const val EXPIRY_YEARS = 10

        /** 12 to 19 digits whose Luhn checksum is 0. */
        fun isValidCardNumber(digits: String): Boolean {
            if (digits.length !in 12..19 || !digits.all { it.isDigit() }) return false
            // Walking from the rightmost digit, every second digit is doubled, and 9 is subtracted
            // when the result exceeds 9.
            val sum = digits.reversed().mapIndexed { index, c ->
                val d = c - '0'
                if (index % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
            }.sum()
            // For 4111111111111111 the sum is eight undoubled ones (8), plus seven doubled ones
            // (14), plus the doubled leading 4 (8), giving 30, which passes.
            return sum % 10 == 0
        }
    }
}
