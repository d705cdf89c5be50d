package com.calnovo.sdk.data.webservice

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The back-end calls the reader SDK makes; answers come in a {"data": …} envelope. */
interface ReaderApi {
    @GET("newsstand/v2/projects/{projectId}/accounts/{accountId}/entitlements/{issueId}")
    suspend fun getEntitlement(
        @Path("projectId") projectId: Int,
        @Path("accountId") accountId: Long,
        @Path("issueId") issueId: Int
    ): Envelope<EntitlementDto>

    @GET("newsstand/v2/newsstands/{newsstandId}/issues/{issueId}")
    suspend fun getIssue(@Path("newsstandId") newsstandId: Int, @Path("issueId") issueId: Int): Envelope<IssueDto>

    @GET("newsstand/v2/newsstands/{newsstandId}/publications/{publicationId}")
    suspend fun getPublication(@Path("newsstandId") newsstandId: Int, @Path("publicationId") publicationId: Int): Envelope<PublicationDto>

    @GET("newsstand/v2/newsstands/{newsstandId}/issues/{issueId}/toc")
    suspend fun getToc(
        @Path("newsstandId") newsstandId: Int,
        @Path("issueId") issueId: Int,
        @Query("limit") limit: Int
    ): Envelope<List<StoryDto>>

    class Envelope<T>(val data: T)

    class EntitlementDto(val entitled: Boolean)

    class IssueDto(val id: Int, val name: String, val coverImage: String?, val product: ProductDto)

    class ProductDto(val publicationId: Int)

    class PublicationDto(val name: String)

    class StoryDto(val id: Int, val title: String, val pageNumber: Int?)
}
