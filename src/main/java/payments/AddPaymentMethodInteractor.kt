package payments

import api.PaymentService
import com.calnovo.database_app.model.dao.UserTable
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import com.calnovo.services.model.response.UserPaymentProfileDto
import database.AuthenticationDatabaseRepository
import javax.inject.Inject

/**
 * The signed-in user's saved payment method: reading it and saving a new one. The backend checks
 * that the profile is saved for the signed-in account.
 */
class AddPaymentMethodInteractor @Inject constructor(
    private val paymentService: PaymentService,
    private val authenticationDatabaseRepository: AuthenticationDatabaseRepository,
    private val applicationId: Int
) {

    /**
     * Read from the database on every access, so it follows a change of signed-in user.
     */
    val userTable: UserTable
        get() = authenticationDatabaseRepository.getCurrentUser()

    /** The user's first saved payment method; an empty one when there is none. */
    suspend fun getUserPaymentProfile(): UserPaymentProfileData =
        paymentService.getUserPaymentProfiles(userTable.id).firstOrNull()?.toData() ?: UserPaymentProfileData()

    /** Saves a payment method of [type] (card or PayPal) paying from [countryCode]. */
    suspend fun addPaymentProfile(type: String, nonce: String?, lastDigits: String?, countryCode: String): UserPaymentProfileData =
        paymentService.addUserPaymentProfile(
            UserPaymentProfileBodyDto(userTable.id, type, nonce, lastDigits, countryCode)
        ).toData()

    /**
     * The payment provider's client token for a checkout paying in [currencyCode] through
     * [provider] (Braintree).
     */
    suspend fun getPaymentToken(userId: Long, provider: String, currencyCode: String): String =
        paymentService.getBraintreeToken(applicationId.toLong(), userId.toInt(), currencyCode, provider).token

    /**
     * Keeps only the id, type, last digits and country; the response's other fields are dropped.
     */
    private fun UserPaymentProfileDto.toData() = UserPaymentProfileData(id, type, lastDigits, countryCode)
}
