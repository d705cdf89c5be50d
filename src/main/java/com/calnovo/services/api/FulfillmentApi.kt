package com.calnovo.services.api

import com.calnovo.services.model.response.IssueSubscriptionsDto
import result.ListWithMetadata
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The fulfillment API: an account's subscriptions, all or filtered to bundles (the active ones) or
 * issues (the expired ones).
 */
interface FulfillmentApi {

    /** The account's subscriptions, of one product when [productReference] is given. */
    @GET("fulfillment/v1/subscriptions")
    suspend fun getIssueSubscriptions(
        @Query("product_reference") productReference: Long?,
        @Query("account_id") accountId: Int
    ): ListWithMetadata<List<IssueSubscriptionsDto>, Any>

    @GET("fulfillment/v1/subscriptions?type=bundle")
    suspend fun getFilteredBundleSubscriptions(
        @Query("account_id") accountId: Long,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ListWithMetadata<List<IssueSubscriptionsDto>, Any>

    /**
     * Same as the bundle call, but the fixed filter is type=issue.
     */
    @GET("fulfillment/v1/subscriptions?type=issue")
    suspend fun getFilteredIssueSubscriptions(
        @Query("account_id") accountId: Long,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ListWithMetadata<List<IssueSubscriptionsDto>, Any>
}
