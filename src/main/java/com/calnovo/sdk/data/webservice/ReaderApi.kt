/*
 * Declares the Retrofit calls the reader makes: newsstand lookups (entitlement, issue,
 * publication, table of contents), the reader's page list and story HTML, and per-account bookmark
 * list, add and delete. create() builds the implementation with Gson set to snake_case naming, so
 * the nested DTOs bind fields such as thumbnailUrl from thumbnail_url. JSON answers are read
 * through Envelope.data, while the story HTML comes back as a raw ResponseBody.
 */
package com.calnovo.sdk.data.webservice

import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The back-end calls the reader SDK makes; answers come in a {"data": …} envelope. */
interface ReaderApi {

    /**
     * Retrofit requires the base URL to end in "/". The paths below have no leading slash, so they
     * are appended to the base path: a base path of /api/ gives /api/reader/v1/issues/5/pages.
     */
    companion object {
        /** The reader's calls at [baseUrl], with the back end's snake_case field names. */
        fun create(baseUrl: String): ReaderApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create())
            )
            .build()
            .create(ReaderApi::class.java)
    }
    /**
     * Answers whether the account may read the issue, and carries the PDF password when there is
     * one.
     */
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

    /**
     * The limit goes out as a query parameter, for example limit=500.
     */
    @GET("newsstand/v2/newsstands/{newsstandId}/issues/{issueId}/toc")
    suspend fun getToc(
        @Path("newsstandId") newsstandId: Int,
        @Path("issueId") issueId: Int,
        @Query("limit") limit: Int
    ): Envelope<List<StoryDto>>

    /** The issue's replica pages with their files; only for an account entitled to the issue. */
    @GET("reader/v1/issues/{issueId}/pages")
    suspend fun getPages(@Path("issueId") issueId: Int, @Query("account_id") accountId: Long): Envelope<List<PageDto>>

    /** A story's text as HTML; only for an account entitled to the issue. */
    @GET("reader/v1/issues/{issueId}/stories/{storyId}.html")
    suspend fun getStoryHtml(
        @Path("issueId") issueId: Int,
        @Path("storyId") storyId: Int,
        @Query("account_id") accountId: Long
    ): ResponseBody

    @GET("reader/v1/accounts/{accountId}/bookmarks/pages")
    suspend fun getPdfBookmarks(@Path("accountId") accountId: Long): Envelope<List<PdfBookmark>>

    /**
     * The bookmark is sent as JSON with the same snake_case names.
     */
    @POST("reader/v1/accounts/{accountId}/bookmarks/pages")
    suspend fun addPdfBookmark(@Path("accountId") accountId: Long, @Body bookmark: PdfBookmark): Envelope<PdfBookmark>

    /**
     * Identifies the bookmark by issue and page index in the path.
     */
    @DELETE("reader/v1/accounts/{accountId}/bookmarks/pages/{issueId}/{pageIndex}")
    suspend fun deletePdfBookmark(
        @Path("accountId") accountId: Long,
        @Path("issueId") issueId: Int,
        @Path("pageIndex") pageIndex: Int
    ): Envelope<Boolean>

    @GET("reader/v1/accounts/{accountId}/bookmarks/stories")
    suspend fun getStoryBookmarks(@Path("accountId") accountId: Long): Envelope<List<StoryBookmark>>

    @POST("reader/v1/accounts/{accountId}/bookmarks/stories")
    suspend fun addStoryBookmark(@Path("accountId") accountId: Long, @Body bookmark: StoryBookmark): Envelope<StoryBookmark>

    /**
     * Identifies the bookmark by issue and story id in the path.
     */
    @DELETE("reader/v1/accounts/{accountId}/bookmarks/stories/{issueId}/{storyId}")
    suspend fun deleteStoryBookmark(
        @Path("accountId") accountId: Long,
        @Path("issueId") issueId: Int,
        @Path("storyId") storyId: Int
    ): Envelope<Boolean>

    /**
     * Every JSON answer is read through data.
     */
    class Envelope<T>(val data: T)

    /**
     * thumbnailUrl is bound from thumbnail_url and is null when the field is absent.
     */
    class PageDto(val index: Int, val folio: String, val url: String, val thumbnailUrl: String?)

    /**
     * pdfPassword is bound from pdf_password and is null when the issue has none.
     */
    class EntitlementDto(val entitled: Boolean, val pdfPassword: String?)

    /**
     * publication_id sits inside the nested product object, not on the issue.
     */
    class IssueDto(val id: Int, val name: String, val coverImage: String?, val product: ProductDto, val ads: List<AdDto>?)

    class AdDto(val id: Int, val index: Int, val url: String, val type: String?)

    class ProductDto(val publicationId: Int)

    class PublicationDto(val name: String)

    /**
     * pageNumber is bound from page_number and counts pages from 1.
     */
    class StoryDto(val id: Int, val title: String, val pageNumber: Int?, val section: String?, val excerpt: String?)
}
