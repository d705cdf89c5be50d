package billing

import api.PaymentService
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.services.model.request.GoogleRestorePurchasesDto
import database.AuthenticationDatabaseRepository
import javax.inject.Inject

/**
 * Google Play purchases and the app's account: which account a Google account's purchases go to,
 * and handing the store's purchases to the backend, which entitles that account to them.
 */
class GoogleInAppPurchaseInteractor @Inject constructor(
    private val giapManager: GiapManager,
    private val paymentService: PaymentService,
    private val authenticationDatabaseRepository: AuthenticationDatabaseRepository
) {

    /**
     * The signed-in account, when its email is that of the chosen Google account; any other Google
     * account's purchases are not restored to it (throws).
     */
    fun getUserIdByEmail(email: String): Long {
        val user = authenticationDatabaseRepository.getCurrentUser()
        if (user == null || !user.email.equals(email, ignoreCase = true)) {
            throw CalnovoErrorType.ApiError("account_mismatch", "$email is not the signed-in account")
        }
        return user.id
    }

    /** Sends the store's purchases to the backend for the account; what it restored comes back. */
    suspend fun restorePurchases(userId: Long): List<Any> {
        // Purchases without a token are dropped; the backend only receives tokens.
        val tokens = giapManager.queryPurchases().mapNotNull { it.purchaseToken }
        // With no tokens the backend is not called and the result is empty.
        if (tokens.isEmpty()) return emptyList()
        return paymentService.restoreGooglePurchases(GoogleRestorePurchasesDto(userId, tokens))
    }
}
