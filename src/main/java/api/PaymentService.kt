/*
 * Declares suspending payment calls: reading, adding and deleting user payment profiles, placing
 * regular, promo and Google in-app orders that all return OrderResponseDto, fetching exchange
 * rates and a Braintree token, and restoring Google purchases.
 */
package api

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.model.request.GoogleIapOrderRequestDto
import com.calnovo.services.model.request.GoogleRestorePurchasesDto
import com.calnovo.services.model.request.PromoOrderRequestDto
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.BraintreeTokenDto
import com.calnovo.services.model.response.ExchangeRateDto
import com.calnovo.services.model.response.OrderResponseDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import com.calnovo.services.model.response.UserPaymentProfileDto

interface PaymentService {

    suspend fun getUserPaymentProfiles(
        appsId: Long,
    ): List<UserPaymentProfileDto>

    suspend fun postOrder(
        orderRequest: RegularOrderRequestDto
    ): OrderResponseDto

    suspend fun postPromoOrder(
        promoOrderRequest: PromoOrderRequestDto
    ): OrderResponseDto

    suspend fun postGoogleIapOrder(
        googleIapOrderRequest: GoogleIapOrderRequestDto
    ): OrderResponseDto

    /**
     * This is the only call here that declares CalnovoException, so Java callers must handle it
     * when adding a profile.
     */
    @Throws(CalnovoException::class)
    suspend fun addUserPaymentProfile(
        userPaymentProfileBodyDto: UserPaymentProfileBodyDto
    ): UserPaymentProfileDto

    /**
     * The currency codes are passed as a single String body rather than as a list.
     */
    suspend fun getExchangeRates(
        codeListBody: String
    ): List<ExchangeRateDto>

    /**
     * Deletion reports its outcome only as a Boolean.
     */
    suspend fun deletePaymentProfile(
        profileId: Long,
    ): Boolean

    suspend fun getBraintreeToken(
        appId: Long,
        accountId: Int,
        cid: String,
        uid: String
    ): BraintreeTokenDto

    /**
     * The result is a List<Any>, so callers get untyped elements and must check their types
     * themselves.
     */
    suspend fun restoreGooglePurchases(
        restoreRequestBody: GoogleRestorePurchasesDto
    ): List<Any>
}
