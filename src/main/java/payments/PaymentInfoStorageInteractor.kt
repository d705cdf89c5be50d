package payments

import javax.inject.Inject
import user.UserManagerRepository

/**
 * The payment country (ISO country and region) the user last paid from; checkout prices and taxes
 * follow it.
 */
class PaymentInfoStorageInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository
) {

    fun savePaymentCountry(isoCountry: String, isoRegion: String) =
        userManagerRepository.setIsoCountryAndRegion(isoCountry, isoRegion)

    /**
     * Cleared means two empty strings, not null; an empty country is what marks it unset.
     */
    fun clearPaymentCountry() = userManagerRepository.setIsoCountryAndRegion("", "")
}
