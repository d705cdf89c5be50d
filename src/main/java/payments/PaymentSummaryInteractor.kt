package payments

import analytics.CalnovoAnalyticsRepository
import api.PaymentService
import com.calnovo.database_app.model.dao.UserTable
import com.calnovo.services.model.response.UserPaymentProfileDto
import configuration.ConfigurationRepository
import configuration.CountriesRepository
import database.AuthenticationDatabaseRepository
import javax.inject.Inject

/**
 * The payment summary screen's work: the signed-in user's saved payment method, deleting it, and
 * the click on "update payment method".
 */
class PaymentSummaryInteractor @Inject constructor(
    private val paymentService: PaymentService,
    private val authenticationDatabaseRepository: AuthenticationDatabaseRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val paymentInfoStorageInteractor: PaymentInfoStorageInteractor,
    private val paymentMethodsInteractor: PaymentMethodsInteractor,
    private val configurationRepository: ConfigurationRepository,
    private val countriesRepository: CountriesRepository,
    private val projectId: Int
) {

    /**
     * The current user as the local authentication database holds it; no backend call is made.
     */
    fun getCurrentUser(): UserTable = authenticationDatabaseRepository.getCurrentUser()

    /** The user's first saved payment method; an empty one (no payment method) when there is none. */
    suspend fun getUserPaymentProfile(userId: Long): UserPaymentProfileData =
        paymentService.getUserPaymentProfiles(userId).firstOrNull()?.toData() ?: UserPaymentProfileData()

    /** Deletes the payment method; once gone, the payment country it set is forgotten too. */
    suspend fun deletePaymentMethod(paymentMethodId: Long, paymentProfileType: String): Boolean {
        // Nothing else changes unless the backend confirms the delete: a false result leaves the
        // stored payment country and the analytics untouched.
        val deleted = paymentService.deletePaymentProfile(paymentMethodId)
        if (deleted) {
            paymentInfoStorageInteractor.clearPaymentCountry()
            calnovoAnalyticsRepository.trackAction(ACTION_DELETE, mapOf(PARAM_TYPE to paymentProfileType))
        }
        return deleted
    }

    /**
     * A null profile type is reported as an empty string, so the type parameter is always present
     * in the hit.
     */
    fun trackClickPaymentMethod(paymentProfileAction: String, sourceScreen: String, paymentProfileType: String?) {
        calnovoAnalyticsRepository.trackClick(
            CLICK_PAYMENT_METHOD,
            mapOf(PARAM_ACTION to paymentProfileAction, PARAM_SOURCE to sourceScreen, PARAM_TYPE to paymentProfileType.orEmpty())
        )
    }

    /**
     * Only id, type, last digits and country are carried over; the state code and nonce stay null,
     * unlike checkout's mapping.
     */
    private fun UserPaymentProfileDto.toData() = UserPaymentProfileData(id, type, lastDigits, countryCode)

    /**
     * These strings are the analytics event and parameter names; changing one changes what is
     * reported.
     */
    private companion object {
        const val CLICK_PAYMENT_METHOD = "click_payment_method"
        const val ACTION_DELETE = "delete_payment_method"
        const val PARAM_ACTION = "payment_profile_action"
        const val PARAM_SOURCE = "source_screen"
        const val PARAM_TYPE = "payment_profile_type"
    }
}
