/*
 * Retrofit interface whose suspend functions each send one request: @Path arguments fill the
 * placeholders, @Query arguments are appended, and nullable query arguments are left out when
 * null. Bodies are serialized by the converter. Each response is a ListWithMetadata of data and
 * metadata types; the metadata is Any everywhere except followed articles.
 */
package com.calnovo.services.api

import com.calnovo.services.model.request.SignUpRequestDto
import com.calnovo.services.model.response.ArchiveIssueDto
import com.calnovo.services.model.response.CategoryDto
import com.calnovo.services.model.response.CompactListItemDto
import com.calnovo.services.model.response.CountryRestrictionsDto
import com.calnovo.services.model.response.EntitlementVerificationDto
import com.calnovo.services.model.response.FollowedPublicationsArticlesDto
import com.calnovo.services.model.response.GenericMetadataDto
import com.calnovo.services.model.response.GenericResourceDto
import com.calnovo.services.model.response.GenericResourceRequestDto
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.IssueItemDto
import com.calnovo.services.model.response.IssueTocInformationDto
import com.calnovo.services.model.response.LibraryIssueItemDto
import com.calnovo.services.model.response.NewsstandInfoDto
import com.calnovo.services.model.response.ProductDetailsDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.RemoteUserDto
import com.calnovo.services.model.response.SearchPublicationDto
import com.calnovo.services.model.response.SearchStoryDto
import com.calnovo.services.model.response.SignUpResponseDto
import com.calnovo.services.model.response.StorefrontDto
import com.calnovo.services.model.response.UserPaymentProfileDto
import result.ListWithMetadata
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The newsstand REST API: newsstands, catalogue, storefront, library, follows, search.
 * "platform" is the platform id every catalogue call carries.
 */
interface NewsstandsApi {

    /**
     * The country goes in the path here, and one newsstand comes back rather than a list.
     */
    @GET("newsstand/v2/projects/{projectId}/newsstands/country/{country}")
    suspend fun getNewsstandAssociatedCountry(
        @Path("projectId") projectId: Int,
        @Path("country") country: String
    ): ListWithMetadata<NewsstandInfoDto, Any>

    /**
     * When country is null, the request carries only limit.
     */
    @GET("newsstand/v2/projects/{projectId}/newsstands")
    suspend fun getNewsstands(
        @Path("projectId") projectId: Int,
        @Query("country") country: String?,
        @Query("limit") limit: Int
    ): ListWithMetadata<List<NewsstandInfoDto>, Any>

    /**
     * Categories come back in the given sort order, capped at limit.
     */
    @GET("newsstand/v2/newsstands/{newsstandId}/categories")
    suspend fun getCategories(
        @Path("newsstandId") newsstandId: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("platform") platform: Int
    ): ListWithMetadata<List<CategoryDto>, Any>

    /**
     * Every query argument here is non-null, so secret, format, country, platform and locale are
     * always sent.
     */
    @GET("newsstand/v2/newsstands/{newsstandId}/issues/{issueId}")
    suspend fun getIssue(
        @Path("newsstandId") newsstandId: Int,
        @Path("issueId") issueId: Int,
        @Query("account_id") accountId: Int,
        @Query("secret") secret: String,
        @Query("format") format: String,
        @Query("country") countryCode: String,
        @Query("platform") platform: Int,
        @Query("locale") locale: String
    ): ListWithMetadata<IssueDetailsDto, Any>

    /**
     * Paged by offset and limit, and this is the only call here whose metadata is typed
     * GenericMetadataDto.
     */
    @GET("newsstand/v2/newsstands/{newsstandId}/accounts/{accountId}/followed_articles")
    suspend fun getFollowedPublicationsArticles(
        @Path("newsstandId") newsstandId: Int,
        @Path("accountId") accountId: Long,
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("platform") platform: Int
    ): ListWithMetadata<List<FollowedPublicationsArticlesDto>, GenericMetadataDto>

    /**
     * The table of contents is paged by page and limit, not offset.
     */
    @GET("newsstand/v2/newsstands/{newsstandId}/issues/{issueId}/toc")
    suspend fun getIssueTocInformationList(
        @Path("newsstandId") newsstandId: Int,
        @Path("issueId") issueId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ListWithMetadata<List<IssueTocInformationDto>, Any>

    /**
     * A product is fetched with a pager flag plus environment, device platform, base URL and
     * browser, all of them required.
     */
    @GET("newsstand/v2/newsstands/{newsstandId}/products/{productId}")
    suspend fun getProductPrice(
        @Path("newsstandId") newsstandId: Int,
        @Path("productId") productId: Long,
        @Query("pager") pager: Int,
        @Query("environment") environmentId: String,
        @Query("device_platform") devicePlatformId: String,
        @Query("base_url") baseUrl: String,
        @Query("browser") browser: String
    ): ListWithMetadata<ProductDetailsDto, Any>

    /**
     * The sign-up body is posted under the project.
     */
    @POST("newsstand/v2/projects/{projectId}/sign_up")
    suspend fun signUp(
        @Path("projectId") projectId: Int,
        @Body body: SignUpRequestDto
    ): ListWithMetadata<SignUpResponseDto, Any>

    /**
     * The email travels as a query parameter, encoded by Retrofit.
     */
    @GET("newsstand/v2/projects/{projectId}/users/registered")
    suspend fun validateRegisteredEmail(
        @Path("projectId") projectId: Int,
        @Query("email") email: String
    ): ListWithMetadata<RemoteUserDto, Any>

    /**
     * This sends a GET to payment_profiles filtered by country and returns the matching profile
     * list.
     */
    @GET("newsstand/v2/projects/{projectId}/payment_profiles")
    suspend fun checkMatchCountry(
        @Path("projectId") projectId: Int,
        @Query("country") country: String
    ): ListWithMetadata<List<UserPaymentProfileDto>, Any>

    /**
     * Library issues are paged by page, narrowed to one publication, and include is passed through
     * as one string.
     */
    @GET("newsstand/v2/newsstands/{newsstandId}/accounts/{accountId}/library_issues")
    suspend fun getLibraryIssues(
        @Path("newsstandId") newsstandId: Int,
        @Path("accountId") accountId: Long,
        @Query("publication_id") publicationId: Int,
        @Query("sort") sort: String,
        @Query("limit") limit: Int,
        @Query("include") include: String,
        @Query("page") page: Int
    ): ListWithMetadata<List<LibraryIssueItemDto>, Any>

    /**
     * Several follows are posted in one list, and the created resources come back.
     */
    @POST("newsstand/v2/newsstands/{newsstandId}/accounts/{accountId}/follows")
    suspend fun addFollowedItem(
        @Path("newsstandId") newsstandId: Int,
        @Path("accountId") accountId: Long,
        @Body body: List<GenericResourceRequestDto>
    ): ListWithMetadata<List<GenericResourceDto>, Any>

    @HTTP(method = "DELETE", path = "newsstand/v2/newsstands/{newsstandId}/accounts/{accountId}/follows", hasBody = true)
    suspend fun deleteFollowedItem(
        @Path("newsstandId") newsstandId: Int,
        @Path("accountId") accountId: Long,
        @Body ids: List<String>
    ): ListWithMetadata<Any, Any>

    /**
     * The archive request sends the list of issues in the body and returns their details.
     */
    @PUT("newsstand/v2/archived_issues")
    suspend fun putArchived(@Body body: List<ArchiveIssueDto>): ListWithMetadata<List<IssueDetailsDto>, Any>

    @HTTP(method = "DELETE", path = "newsstand/v2/archived_issues", hasBody = true)
    suspend fun deleteArchived(@Body body: List<ArchiveIssueDto>): ListWithMetadata<List<IssueDetailsDto>, Any>

    /**
     * A null limit or offset leaves that parameter out of the request.
     */
    @GET("newsstand/v2/newsstands/{newsstandId}/accounts/{accountId}/follows")
    suspend fun getFollowedItems(
        @Path("newsstandId") newsstandId: Int,
        @Path("accountId") accountId: Long,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): ListWithMetadata<List<GenericResourceDto>, Any>

    /**
     * Country restrictions are paged with pager and page, and a token is sent as a query
     * parameter.
     */
    @GET("newsstand/v2/country_restrictions")
    suspend fun getCountryRestrictions(
        @Query("pager") pager: Int,
        @Query("page") page: Int,
        @Query("token") token: String
    ): ListWithMetadata<List<CountryRestrictionsDto>, Any>

    /**
     * Only couponCode may be null and then left out; the other arguments are always sent.
     */
    @GET("newsstand/v2/newsstands/{newsstandId}/publications/{publicationId}")
    suspend fun getPublication(
        @Path("newsstandId") newsstandId: Int,
        @Path("publicationId") publicationId: Int,
        @Query("account_id") accountId: Int,
        @Query("token") token: String,
        @Query("secret") secret: String,
        @Query("country") countryCode: String,
        @Query("platform") platform: Int,
        @Query("locale") locale: String,
        @Query("coupon_code") couponCode: String?
    ): ListWithMetadata<PublicationDetailsDto, Any>

    @GET("newsstand/v2/projects/{projectId}/accounts/{accountId}/entitlements/{sku}")
    suspend fun userVerification(
        @Path("accountId") accountId: Long,
        @Path("sku") sku: Int,
        @Path("projectId") projectId: Int,
        @Query("app_id") appId: Int
    ): ListWithMetadata<EntitlementVerificationDto, Any>

    /**
     * A storefront is looked up by id, with platform and channel as query parameters.
     */
    @GET("newsstand/v2/storefronts/{storefrontId}")
    suspend fun getStorefront(
        @Path("storefrontId") storefrontId: Int,
        @Query("platform") platform: Int,
        @Query("channel") channel: String
    ): ListWithMetadata<StorefrontDto, Any>

    /**
     * The data is one list item whose content is a list of items typed Any. A null sort, country
     * or accountId is left out of the request.
     */
    @GET("newsstand/v2/compact_lists/{newsstandId}/{listCode}")
    suspend fun getCompactList(
        @Path("newsstandId") newsstandId: Int,
        @Path("listCode") listCode: String,
        @Query("page") page: Int,
        @Query("sort") sort: String?,
        @Query("limit") limit: Int,
        @Query("platform") platform: Int,
        @Query("country") country: String?,
        @Query("account_id") accountId: Long?
    ): ListWithMetadata<CompactListItemDto<List<CompactListItemDto<Any>>>, Any>

    /**
     * Here locale is an Int, unlike the String locale of getIssue and getPublication. A null
     * secret, country or locale is omitted.
     */
    @GET("newsstand/v2/newsstands/{newsstandId}/search/publications")
    suspend fun searchPublications(
        @Path("newsstandId") newsstandId: Int,
        @Query("q") q: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("platform") platform: Int,
        @Query("secret") secret: String?,
        @Query("country") countryCode: String?,
        @Query("locale") locale: Int?
    ): ListWithMetadata<List<SearchPublicationDto>, Any>

    /**
     * filter is required, and results are paged by page and limit.
     */
    @GET("newsstand/v2/newsstands/{newsstandId}/search/stories")
    suspend fun searchStories(
        @Path("newsstandId") newsstandId: Int,
        @Query("q") q: String,
        @Query("filter") filter: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("platform") platform: Int
    ): ListWithMetadata<List<SearchStoryDto>, Any>

    /**
     * publicationId is a String here and goes into the path as given; cid is sent as a query
     * parameter, and results are paged by offset and limit.
     */
    @GET("newsstand/v2/newsstands/{newsstandId}/publications/{publicationId}/issues")
    suspend fun getPublicationIssueList(
        @Path("newsstandId") newsstandId: Int,
        @Path("publicationId") publicationId: String,
        @Query("cid") cid: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String,
        @Query("platform") platform: Int
    ): ListWithMetadata<List<IssueItemDto>, Any>
}
