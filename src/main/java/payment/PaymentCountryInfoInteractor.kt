package payment

import javax.inject.Inject
import payments.AddPaymentMethodInteractor
import payments.PaymentInfoStorageInteractor

/**
 * After sign-in: the country of the user's saved payment method becomes the payment country that
 * checkout prices and taxes follow; without a saved method the stored one is cleared.
 */
class PaymentCountryInfoInteractor @Inject constructor(
    private val addPaymentMethodInteractor: AddPaymentMethodInteractor,
    private val paymentInfoStorageInteractor: PaymentInfoStorageInteractor
) {

    suspend fun updatePaymentCountryInfo() {
        val profile = addPaymentMethodInteractor.getUserPaymentProfile()
        val countryCode = profile.countryCode
        // A method with no country, or no method at all, clears the stored country; the region may
        // be left blank.
        if (profile.hasPaymentMethod() && !countryCode.isNullOrEmpty()) {
            paymentInfoStorageInteractor.savePaymentCountry(countryCode, profile.stateCode.orEmpty())
        } else {
            paymentInfoStorageInteractor.clearPaymentCountry()
        }
    }
}
