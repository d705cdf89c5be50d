package payments

import configuration.ConfigurationRepository
import javax.inject.Inject

/**
 * Which ways of paying the app offers, as the remote configuration sets them: Google Play billing
 * or the payment provider's stored payment profiles (cards, PayPal).
 */
class PaymentMethodsInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) {

    /** Purchases go through Google Play billing. */
    fun isGoogleIapEnabled(): Boolean = configurationRepository.isGoogleIapEnabled()
}
