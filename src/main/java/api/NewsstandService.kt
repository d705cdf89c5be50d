/*
 * Declares the main suspending newsstand API: categories, storefronts, product, publication and
 * issue details, paged issue items and compact lists, newsstand info both remote and cached,
 * sign-up, entitlement checks, library issues, followed items, archiving, tables of contents and
 * search. It extends ArchiveService and re-declares both archive calls. Most calls return response
 * DTOs, while categories and cached newsstand info come back as database models.
 */
package api

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.database_app.model.ddo.CategoryDdo
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import com.calnovo.services.model.response.ArchiveIssueDto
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

interface NewsstandService : ArchiveService {

    suspend fun getCategories(
        clientId: Int
    ): List<CategoryDdo>

    suspend fun getStorefront(
        id: Int
    ): StorefrontDto

    /**
     * clientId is a Long here but an Int in getPublicationDetails and getIssueDetails, and a
     * String in getCountryRestrictions and signUp.
     */
    suspend fun getProductDetails(
        id: Int,
        clientId: Long,
        appBundleId: String,
        appName: String,
        appVersion: String,
        publicationId: String
    ): ProductDetailsDto

    /**
     * Only couponCode has a default (null), so every other argument must be passed.
     */
    suspend fun getPublicationDetails(
        id: Int,
        clientId: Int,
        platformTypes: Int,
        appBundleId: String,
        appName: String,
        appVersion: String,
        effectiveVersion: String,
        couponCode: String? = null
    ): PublicationDetailsDto

    suspend fun getIssueDetails(
        id: Int,
        accountId: Int,
        clientId: Int,
        appBundleId: String,
        appName: String,
        appVersion: String,
        effectiveVersion: String,
    ): IssueDetailsDto

    /**
     * platformType is a String here, whereas getPublicationDetails takes an Int platformTypes;
     * limit and offset page the returned items.
     */
    suspend fun getIssueItems(
        id: Int,
        platformType: String,
        cid: Int,
        limit: Int,
        offset: Int
    ): List<IssueItemDto>

    /**
     * ordering and region default to null and userId defaults to -1, so a caller can pass just the
     * list id, source and paging. The result is an outer CompactListItemDto whose payload is a
     * list of CompactListItemDto<Any>, so the element content stays untyped.
     */
    suspend fun getCompactList(
        newsstandInfoId: Int,
        listSource: String,
        pageNumber: Int,
        pageSize: Int,
        ordering: String? = null,
        region: String? = null,
        userId: Long = -1
    ): CompactListItemDto<List<CompactListItemDto<Any>>>

    suspend fun getCountryRestrictions(
        id: Int,
        clientId: String
    ): List<CountryRestrictionsDto>

    /**
     * Returns null when no info is available; the cached variant below takes the same String id
     * but yields the database model instead of the response DTO.
     */
    suspend fun getNewsstandInfo(
        id: String
    ): NewsstandInfoDto?

    suspend fun getCachedNewsstandInfo(
        id: String
    ): NewsstandInfoDdo?

    suspend fun getAllNewsstandInfo(): List<NewsstandInfoDdo>

    suspend fun validateRegisteredEmail(
        clientId: Int,
        email: String
    ): RemoteUserDto

    suspend fun signUp(
        appId: Int,
        clientId: String,
        appVersion: String,
        platformId: String?,
        promoBlock: Boolean
    ): SignUpResponseDto

    /**
     * Declares CalnovoException, so Java callers must handle it.
     */
    @Throws(CalnovoException::class)
    suspend fun getPaymentProfiles(
        id: String
    ): List<UserPaymentProfileDto>

    /**
     * Both the account id and the result are nullable, so callers must handle a missing
     * entitlement answer.
     */
    suspend fun verifyEntitlement(
        accountId: Long?,
        appId: Int,
        clientId: Int
    ): EntitlementVerificationDto?

    suspend fun getLibraryIssues(
        issueProductId: Int,
        accountId: Long?,
        clientId: Int,
        couldInclude: String
    ): List<LibraryIssueItemDto>

    /**
     * Adding takes request DTOs and returns the stored resources, whereas deleting takes plain
     * String keys and reports only a Boolean.
     */
    suspend fun addFollowedItem(
        accountId: Int,
        clientId: Long,
        followedItemsBody: List<GenericResourceRequestDto>
    ): List<GenericResourceDto>

    suspend fun deleteFollowedItem(
        accountId: Int,
        clientId: Long,
        deleteBody: List<String>
    ): Boolean

    /**
     * limit and offset are nullable, so a caller may leave out paging; the account id is a Long
     * here but an Int in the add and delete calls.
     */
    suspend fun getFollowedItems(
        id: Int,
        accountId: Long,
        limit: Int?,
        offset: Int?
    ): List<GenericResourceDto>

    /**
     * Paged by page number and limit rather than by offset, and the list comes back paired with
     * GenericMetadataDto through ListWithMetadata.
     */
    suspend fun getFollowedPublicationsArticles(
        categoryId: Int,
        accountId: Long,
        query: String,
        page: Int,
        limit: Int
    ): ListWithMetadata<List<FollowedPublicationsArticlesDto>, GenericMetadataDto>

    override suspend fun putArchived(
        body: List<ArchiveIssueDto>
    ): List<IssueDetailsDto>

    override suspend fun deleteArchived(
        body: List<ArchiveIssueDto>
    ): List<IssueDetailsDto>

    suspend fun getIssueTableOfContents(
        id: Int,
        clientId: Int,
        accountId: Int
    ): List<IssueTocInformationDto>

    /**
     * All filters after q default to null, so a search needs only the storefront, platform type,
     * client and query.
     */
    suspend fun searchPublications(
        storefrontId: Int,
        platformType: Int,
        clientId: Int,
        q: String,
        country: String? = null,
        categoryId: String? = null,
        nestedItemType: Int? = null,
        nestedItemValue: String? = null
    ): List<SearchPublicationDto>

    suspend fun searchStories(
        storefrontId: Int,
        q: String,
        clientId: Int
    ): List<SearchStoryDto>

}
