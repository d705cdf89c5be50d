package com.calnovo.services.api

import com.calnovo.services.model.response.IssueSubscriptionsDto
import result.ListWithMetadata
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The fulfillment API: an account's subscriptions, all or filtered to bundles or issues.
 */
interface FulfillmentApi {

    @GET("fulfillment/v1/subscriptions")
    suspend fun getIssueSubscriptions(
        @Query("account_id") accountId: Long?,
        @Query("status") status: Int
    ): ListWithMetadata<List<IssueSubscriptionsDto>, Any>

    @GET("fulfillment/v1/subscriptions?type=bundle")
    suspend fun getFilteredBundleSubscriptions(
        @Query("account_id") accountId: Long,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ListWithMetadata<List<IssueSubscriptionsDto>, Any>

    @GET("fulfillment/v1/subscriptions?type=issue")
    suspend fun getFilteredIssueSubscriptions(
        @Query("account_id") accountId: Long,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ListWithMetadata<List<IssueSubscriptionsDto>, Any>
}
