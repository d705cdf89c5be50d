package com.calnovo.sdk.data.webservice

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The back-end calls the reader SDK makes; answers come in a {"data": …} envelope. */
interface ReaderApi {
    @GET("newsstand/v2/newsstands/{newsstandId}/issues/{issueId}")
    suspend fun getIssue(
        @Path("newsstandId") newsstandId: Int,
        @Path("issueId") issueId: Int,
        @Query("account_id") accountId: Long
    ): Envelope<IssueDto>

    @GET("newsstand/v2/newsstands/{newsstandId}/issues/{issueId}/toc")
    suspend fun getToc(
        @Path("newsstandId") newsstandId: Int,
        @Path("issueId") issueId: Int,
        @Query("limit") limit: Int
    ): Envelope<List<StoryDto>>

    class Envelope<T>(val data: T)

    class IssueDto(
        val id: Int,
        val publicationId: Int,
        val name: String,
        val publicationName: String,
        val coverImage: String?,
        val pages: Int,
        val entitled: Boolean
    )

    class StoryDto(val id: Int, val title: String, val pageNumber: Int?)
}
