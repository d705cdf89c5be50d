package payments

import api.NewsstandService
import javax.inject.Inject
import user.UserManagerRepository

/**
 * Keeps the stored payment country only while the signed-in user still has a payment profile in
 * that country; otherwise it is cleared, so the next checkout asks for it again.
 */
class PaymentProfileMatchCountryInteractor @Inject constructor(
    private val newsstandService: NewsstandService,
    private val paymentInfoStorageInteractor: PaymentInfoStorageInteractor,
    private val userManagerRepository: UserManagerRepository
) {

    suspend fun checkMatchedCountry(isoCountry: String, isoRegion: String) {
        // A signed-out user or an unset (empty) country leaves storage untouched.
        if (!userManagerRepository.isUserLogged() || isoCountry.isEmpty()) return
        // With no profile in this country it is cleared; otherwise it is saved again, region
        // included.
        if (newsstandService.getPaymentProfiles(isoCountry).isEmpty()) {
            paymentInfoStorageInteractor.clearPaymentCountry()
        } else {
            paymentInfoStorageInteractor.savePaymentCountry(isoCountry, isoRegion)
        }
    }
}
