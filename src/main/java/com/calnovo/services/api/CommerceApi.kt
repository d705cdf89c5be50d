/*
 * Retrofit interface whose suspend functions each send one request: ids fill the path
 * placeholders, bodies are serialized by the converter, and each response is typed as a
 * ListWithMetadata. The appId is a Long for payment profiles and the Braintree token, and an Int
 * for orders and restores, so callers pass the matching type.
 */
package com.calnovo.services.api

import com.calnovo.services.model.request.GoogleIapOrderRequestDto
import com.calnovo.services.model.request.GoogleRestorePurchasesDto
import com.calnovo.services.model.request.PromoOrderRequestDto
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.BraintreeTokenDto
import com.calnovo.services.model.response.ExchangeRateDto
import com.calnovo.services.model.response.OrderResponseDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import com.calnovo.services.model.response.UserPaymentProfileDto
import result.ListWithMetadata
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The commerce API of a project: payment profiles, orders, exchange rates, Braintree tokens and
 * restoring Google purchases.
 */
interface CommerceApi {

    /**
     * Payment profiles are listed per project and app.
     */
    @GET("commerce/v1/projects/{projectId}/apps/{appId}/payment_profiles")
    suspend fun getUserPaymentProfiles(
        @Path("projectId") projectId: Int,
        @Path("appId") appId: Long
    ): ListWithMetadata<List<UserPaymentProfileDto>, Any>

    /**
     * Adding a profile names only the project, not an app, and returns the single stored profile.
     */
    @POST("commerce/v1/projects/{projectId}/payment_profiles")
    suspend fun addUserPaymentProfile(
        @Path("projectId") projectId: Int,
        @Body body: UserPaymentProfileBodyDto
    ): ListWithMetadata<UserPaymentProfileDto, Any>

    /**
     * The response's data is typed Any, so callers get no typed result from a delete.
     */
    @DELETE("commerce/v1/projects/{projectId}/payment_profiles/{profileId}")
    suspend fun deletePaymentProfile(
        @Path("projectId") projectId: Int,
        @Path("profileId") profileId: Long
    ): ListWithMetadata<Any, Any>

    /**
     * The three order calls differ only in path segment and body type, and each returns an
     * OrderResponseDto.
     */
    @POST("commerce/v1/projects/{projectId}/apps/{appId}/orders")
    suspend fun postOrder(
        @Path("projectId") projectId: Int,
        @Path("appId") appId: Int,
        @Body body: RegularOrderRequestDto
    ): ListWithMetadata<OrderResponseDto, Any>

    @POST("commerce/v1/projects/{projectId}/apps/{appId}/promo_orders")
    suspend fun postPromoOrder(
        @Path("projectId") projectId: Int,
        @Path("appId") appId: Int,
        @Body body: PromoOrderRequestDto
    ): ListWithMetadata<OrderResponseDto, Any>

    @POST("commerce/v1/projects/{projectId}/apps/{appId}/google_orders")
    suspend fun postGoogleIapOrder(
        @Path("projectId") projectId: Int,
        @Path("appId") appId: Int,
        @Body body: GoogleIapOrderRequestDto
    ): ListWithMetadata<OrderResponseDto, Any>

    /**
     * codes is sent as one query value, and a list of rates comes back.
     */
    @GET("commerce/v1/exchange_rates")
    suspend fun getExchangeRates(@Query("codes") codes: String): ListWithMetadata<List<ExchangeRateDto>, Any>

    /**
     * Besides project and app in the path, the token request carries the account id, cid and uid
     * as query parameters.
     */
    @GET("commerce/v1/projects/{projectId}/apps/{appId}/braintree_token")
    suspend fun getBraintreeToken(
        @Path("projectId") projectId: Int,
        @Path("appId") appId: Long,
        @Query("account_id") accountId: Int,
        @Query("cid") cid: String,
        @Query("uid") uid: String
    ): ListWithMetadata<BraintreeTokenDto, Any>

    /**
     * Restoring returns a list whose items are typed Any.
     */
    @POST("commerce/v1/projects/{projectId}/apps/{appId}/google_restore")
    suspend fun restoreGooglePurchases(
        @Path("projectId") projectId: Int,
        @Path("appId") appId: Int,
        @Body body: GoogleRestorePurchasesDto
    ): ListWithMetadata<List<Any>, Any>
}
