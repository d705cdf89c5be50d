package com.calnovo.services.api

import app.recommendations.IssueRecommendation
import result.ListWithMetadata
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The recommendation service (Yusp): user events about issues, and recommendations for an issue.
 */
interface YuspApi {

    /**
     * type is one of refresh, progress, rating, read, remove, report, and click, buy, subscribe
     * (which name the publication too).
     */
    @FormUrlEncoded
    @POST("yusp/v1/events")
    suspend fun postEvent(
        @Field("type") type: String,
        @Field("user_id") userId: String?,
        @Field("issue_id") issueId: Int?,
        @Field("value") value: String? = null,
        @Field("message") message: String? = null,
        @Field("publication_id") publicationId: Int? = null
    ): ListWithMetadata<Any, Any>

    /**
     * A null userId, offset or issueType is omitted from the URL. limit and state are always sent.
     */
    @GET("yusp/v1/recommendations")
    suspend fun getRecommendations(
        @Query("source_issue_id") sourceIssueId: Int,
        @Query("user_id") userId: String?,
        @Query("limit") limit: Int,
        @Query("state") issueState: String,
        @Query("offset") offset: Int?,
        @Query("issue_type") issueType: Int?
    ): ListWithMetadata<List<IssueRecommendation>, Any>
}
