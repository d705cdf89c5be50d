/*
 * Forwards each PaymentService call to the commerce API with the injected project id, and with the
 * application id as well for orders and restores. Every call except deletePaymentProfile unwraps
 * the response with data() inside handleServiceCall. One api instance is built at construction and
 * shared by all calls. No call depends on another having run first.
 */
package app.services

import api.PaymentService
import com.calnovo.services.api.CommerceApi
import com.calnovo.services.model.request.GoogleIapOrderRequestDto
import com.calnovo.services.model.request.GoogleRestorePurchasesDto
import com.calnovo.services.model.request.PromoOrderRequestDto
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.BraintreeTokenDto
import com.calnovo.services.model.response.ExchangeRateDto
import com.calnovo.services.model.response.OrderResponseDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import com.calnovo.services.model.response.UserPaymentProfileDto
import errors.handleServiceCall
import network.RetrofitAdapter
import result.data
import javax.inject.Inject
import javax.inject.Named

/**
 * Implements PaymentService over the commerce API of the injected project and application.
 */
class CommerceServiceImpl @Inject constructor(
    retrofitAdapter: RetrofitAdapter,
    @Named("projectId") private val projectId: Int,
    @Named("applicationId") private val applicationId: Int
) : PaymentService {

    /**
     * Created once from the Retrofit adapter; every method below goes through this instance.
     */
    private val api: CommerceApi = retrofitAdapter.commerceApi()

    /**
     * Takes appsId from the caller rather than the injected applicationId, and sends it beside
     * projectId.
     */
    override suspend fun getUserPaymentProfiles(appsId: Long): List<UserPaymentProfileDto> =
        handleServiceCall { api.getUserPaymentProfiles(projectId, appsId).data() }

    /**
     * Regular, promo and Google IAP orders share one shape: project id, application id and the
     * request body, each answering an OrderResponseDto.
     */
    override suspend fun postOrder(orderRequest: RegularOrderRequestDto): OrderResponseDto =
        handleServiceCall { api.postOrder(projectId, applicationId, orderRequest).data() }

    override suspend fun postPromoOrder(promoOrderRequest: PromoOrderRequestDto): OrderResponseDto =
        handleServiceCall { api.postPromoOrder(projectId, applicationId, promoOrderRequest).data() }

    override suspend fun postGoogleIapOrder(googleIapOrderRequest: GoogleIapOrderRequestDto): OrderResponseDto =
        handleServiceCall { api.postGoogleIapOrder(projectId, applicationId, googleIapOrderRequest).data() }

    override suspend fun addUserPaymentProfile(userPaymentProfileBodyDto: UserPaymentProfileBodyDto): UserPaymentProfileDto =
        handleServiceCall { api.addUserPaymentProfile(projectId, userPaymentProfileBodyDto).data() }

    /**
     * The only call that sends no project id; codeListBody is passed through as given.
     */
    override suspend fun getExchangeRates(codeListBody: String): List<ExchangeRateDto> =
        handleServiceCall { api.getExchangeRates(codeListBody).data() }

    override suspend fun deletePaymentProfile(profileId: Long): Boolean =
        handleServiceCall {
            // The response body is not read here.
            api.deletePaymentProfile(projectId, profileId)
            // Yields true whenever the delete call returns without throwing, so this method has no
            // false path.
            true
        }

    /**
     * appId, accountId, cid and uid pass through unchanged after the injected project id.
     */
    override suspend fun getBraintreeToken(appId: Long, accountId: Int, cid: String, uid: String): BraintreeTokenDto =
        handleServiceCall { api.getBraintreeToken(projectId, appId, accountId, cid, uid).data() }

    /**
     * The restored purchases come back untyped as List<Any>, just as data() gives them.
     */
    override suspend fun restoreGooglePurchases(restoreRequestBody: GoogleRestorePurchasesDto): List<Any> =
        handleServiceCall { api.restoreGooglePurchases(projectId, applicationId, restoreRequestBody).data() }
}
