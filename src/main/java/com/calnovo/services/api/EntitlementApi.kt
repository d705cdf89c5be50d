package com.calnovo.services.api

import com.calnovo.services.model.response.AccessValidationsDto
import com.calnovo.services.model.response.CheckoutBodyDto
import result.ListWithMetadata
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The entitlement API: checkout of an issue for the signed-in account, and its access validations.
 */
interface EntitlementApi {

    /**
     * The answer is parsed into the same CheckoutBodyDto type that is sent.
     */
    @POST("entitlement/v1/checkout")
    suspend fun checkout(@Body body: CheckoutBodyDto): ListWithMetadata<CheckoutBodyDto, Any>

    /**
     * accountId is a Long here, while the fulfillment call for all subscriptions takes an Int.
     */
    @GET("entitlement/v1/accounts/{accountId}/access_validations")
    suspend fun accessValidation(@Path("accountId") accountId: Long): ListWithMetadata<List<AccessValidationsDto>, Any>
}
