/*
 * Implements NewsstandService by forwarding each call to a NewsstandsApi that is built once from
 * the RetrofitAdapter. Each request is filled in with the injected project, application and
 * directory ids, plus fixed paging, sort, size and platform values from the companion object. Most
 * methods run the request inside handleServiceCall and unwrap the response with data(). Eight
 * methods call the api directly without that wrapper, so whatever those calls throw reaches the
 * caller unchanged. Three methods pass results through NewsstandsApiConverter to return
 * database-model objects instead of DTOs.
 */
package app.services

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.database_app.model.ddo.CategoryDdo
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import com.calnovo.services.api.NewsstandsApi
import com.calnovo.services.model.mapper.NewsstandsApiConverter
import com.calnovo.services.model.request.SignUpRequestDto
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

import api.NewsstandService

import result.ListWithMetadata
import result.data

import errors.handleServiceCall

import network.RetrofitAdapter

import javax.inject.Inject
import javax.inject.Named

// this class fetch the data from the newsstands api
class NewsstandsServiceImpl @Inject constructor(
    retrofitAdapter: RetrofitAdapter,
    @Named("projectId") private val projectId: Int,
    @Named("applicationId") private val applicationId: Int,
    @Named("directoryId") private val directoryId: Int
) : NewsstandService {

    /**
     * Created once when the service is constructed and shared by every method below.
     */
    private val api: NewsstandsApi = retrofitAdapter.createNewsstandsApi()

    // -1 means "no id" and is sent as null
    private fun toOptionalId(id: Long): Long? = id.takeIf { it != -1L }

    /**
     * Hits the same endpoint as getNewsstandInfo, but wraps it in handleServiceCall and converts
     * the result to a NewsstandInfoDdo; data() is applied after the wrapper returns the raw
     * response.
     */
    override suspend fun getCachedNewsstandInfo(country: String): NewsstandInfoDdo? {
        val newsstandInfoDto = handleServiceCall {
            api.getNewsstandAssociatedCountry(projectId, country)
        }
        return NewsstandsApiConverter.transformNewsstandInfo(newsstandInfoDto.data())
    }

    /**
     * Unlike getCachedNewsstandInfo, this is not wrapped in handleServiceCall and returns the DTO
     * without conversion.
     */
    override suspend fun getNewsstandInfo(country: String): NewsstandInfoDto? =
        api.getNewsstandAssociatedCountry(projectId, country).data()

    override suspend fun getAllNewsstandInfo(): List<NewsstandInfoDdo> {
        val response = handleServiceCall {
            // The country is null and at most 100 newsstands are asked for in one request;
            // no further pages are fetched.
            api.getNewsstands(projectId, null, 100)
        }
        return NewsstandsApiConverter.transformNewsstandInfo(response.data())
    }

    /**
     * Asks for up to DEFAULT_CATEGORIES_SIZE (100) categories in "+name" order in a single
     * request; the trailing literal 15 is the same fixed argument passed to several other calls
     * here.
     */
    override suspend fun getCategories(publicationId: Int): List<CategoryDdo> {
        val response = handleServiceCall {
            api.getCategories(
                publicationId,
                DEFAULT_CATEGORIES_SIZE,
                DEFAULT_CATEGORIES_ORDER,
                15
            )
        }
        return NewsstandsApiConverter.transformCategories(response.data())
    }

    override suspend fun getIssueDetails(
        publicationId: Int,
        issueId: Int,
        userId: Int,
        secret: String,
        issueFormat: String,
        countryCode: String,
        locale: String
    ): IssueDetailsDto =
        handleServiceCall {
            api.getIssue(
                publicationId,
                issueId,
                userId,
                secret,
                issueFormat,
                countryCode,
                15,
                locale
            ).data()
        }

    /**
     * Unlike most methods, data() is not applied, so the caller receives the list together with
     * its GenericMetadataDto.
     */
    override suspend fun getFollowedPublicationsArticles(
        publicationId: Int,
        userId: Long,
        order: String,
        page: Int,
        size: Int
    ): ListWithMetadata<List<FollowedPublicationsArticlesDto>, GenericMetadataDto> =
        handleServiceCall {
            // The 1-based page becomes an item offset: page 3 with size 20 gives 40, and page 1
            // gives 0. A page of 0 would give -20.
            val currentPage = (page - 1) * size
            api.getFollowedPublicationsArticles(
                publicationId,
                userId,
                order,
                currentPage,
                size,
                15
            )
        }

    override suspend fun getIssueTableOfContents(
        publicationId: Int,
        issueId: Int,
        page: Int
    ): List<IssueTocInformationDto> = handleServiceCall {
        // Sends the fixed value 1 before the caller's page, and the page is forwarded unchanged
        // rather than turned into an offset.
        api.getIssueTocInformationList(
            publicationId,
            issueId,
            1,
            page
        ).data()
    }

    /**
     * Not wrapped in handleServiceCall; DEFAULT_PAGER (3) is inserted as the third argument after
     * productId.
     */
    override suspend fun getProductDetails(
        apiKey: Int,
        productId: Long,
        environmentId: String,
        devicePlatformId: String,
        baseUrl: String,
        browser: String
    ): ProductDetailsDto =
        api.getProductPrice(
            apiKey,
            productId,
            DEFAULT_PAGER,
            environmentId,
            devicePlatformId,
            baseUrl,
            browser
        ).data()

    override suspend fun signUp(
        projectId: Int,
        emailValue: String,
        cookieInformation: String,
        regionUrl: String?,
        isOrganization: Boolean
    ): SignUpResponseDto {
        // Chooses between two request-body constructors: when regionUrl is non-null it is
        // included, and when it is null the constructor without it is used. Both bodies use the
        // injected this.projectId rather than the parameter.
        val requestBody = regionUrl?.let {
            SignUpRequestDto(
                this.projectId,
                applicationId,
                emailValue,
                cookieInformation,
                it,
                isOrganization,
                directoryId
            )
        } ?: SignUpRequestDto(
            this.projectId,
            applicationId,
            emailValue,
            cookieInformation,
            isOrganization,
            directoryId
        )
        // The projectId parameter, not the injected one, goes to the api as its own argument, so
        // the two values can differ.
        return api.signUp(projectId, requestBody).data()
    }

    override suspend fun validateRegisteredEmail(
        projectId: Int,
        userTypeEmail: String
    ): RemoteUserDto =
        api.validateRegisteredEmail(projectId, userTypeEmail).data()

    /**
     * The annotation declares CalnovoException to Java callers; the call itself is not wrapped.
     */
    @Throws(CalnovoException::class)
    override suspend fun getPaymentProfiles(country: String): List<UserPaymentProfileDto> =
        api.checkMatchCountry(projectId, country).data()

    override suspend fun getLibraryIssues(
        libraryId: Int,
        userId: Long?,
        publicationId: Int,
        section: String
    ): List<LibraryIssueItemDto> = handleServiceCall {
        // A null userId is sent as 0L. The page is fixed at 1, with up to DEFAULT_ISSUE_LIST_SIZE
        // (100) items ordered by "-entitled_at". data() is applied to the wrapper's result.
        api
            .getLibraryIssues(
                libraryId,
                userId ?: 0L,
                publicationId,
                DEFAULT_LIBRARY_ISSUES_DDO_ORDER,
                DEFAULT_ISSUE_LIST_SIZE,
                section,
                1
            )
    }.data()

    override suspend fun addFollowedItem(
        libraryId: Int,
        parameter: Long,
        genericResourceRequestDto: List<GenericResourceRequestDto>
    ): List<GenericResourceDto> =
        handleServiceCall {
            // The parameter value and the request list are forwarded as they are.
            api.addFollowedItem(libraryId, parameter, genericResourceRequestDto).data()
        }

    override suspend fun deleteFollowedItem(
        libraryId: Int,
        userId: Long,
        ids: List<String>
    ): Boolean =
        handleServiceCall {
            // The response is ignored; the block yields true once the call returns.
            api.deleteFollowedItem(libraryId, userId, ids)
            true
        }

    /**
     * Both archive methods call the api directly, without handleServiceCall.
     */
    override suspend fun putArchived(archiveIssueDto: List<ArchiveIssueDto>): List<IssueDetailsDto> =
        api.putArchived(archiveIssueDto).data()

    override suspend fun deleteArchived(archiveIssueDto: List<ArchiveIssueDto>): List<IssueDetailsDto> =
        api.deleteArchived(archiveIssueDto).data()

    override suspend fun getFollowedItems(
        libraryId: Int,
        userName: Long,
        pageNumber: Int?,
        pageable: Int?
    ): List<GenericResourceDto> = handleServiceCall {
        // pageNumber and pageable may be null and are forwarded unchanged.
        api.getFollowedItems(libraryId, userName, pageNumber, pageable).data()
    }

    override suspend fun getCountryRestrictions(pageNumber: Int, token: String): List<CountryRestrictionsDto> =
        handleServiceCall {
            // DEFAULT_PAGER (3) goes first and the caller's pageNumber second.
            api.getCountryRestrictions(DEFAULT_PAGER, pageNumber, token).data()
        }

    override suspend fun getPublicationDetails(
        libraryId: Int,
        userId: Int,
        encryptedUserId: Int,
        token: String,
        secret: String,
        countryCode: String,
        locale: String,
        couponCode: String?
    ): PublicationDetailsDto = handleServiceCall {
        // couponCode may be null and is forwarded as it is; data() is applied after the wrapper
        // returns.
        api.getPublication(
            libraryId,
            userId,
            encryptedUserId,
            token,
            secret,
            countryCode,
            15,
            locale,
            couponCode
        )
    }.data()

    override suspend fun verifyEntitlement(
        userId: Long?,
        sku: Int,
        projectId: Int
    ): EntitlementVerificationDto? {
        // A request is made only for a positive userId. A null, 0 or negative id such as -1
        // returns null without calling the api. The api receives both the injected projectId and
        // the parameter projectId.
        return if (userId != null && userId > 0) api.userVerification(
            userId,
            sku,
            this.projectId,
            projectId
        ).data()
        else null
    }

    override suspend fun getStorefront(catalogId: Int): StorefrontDto = handleServiceCall {
        // The platform is always DEFAULT_PLATFORM ("android").
        api.getStorefront(
            catalogId,
            15,
            DEFAULT_PLATFORM
        ).data()
    }

    override suspend fun getCompactList(
        libraryId: Int,
        target: String,
        pageNumber: Int,
        size: Int,
        ordering: String?,
        region: String?,
        userId: Long
    ): CompactListItemDto<List<CompactListItemDto<Any>>> =
        handleServiceCall {
            // The api takes ordering before size, the reverse of this method's parameter order. A
            // userId of -1 becomes null through toOptionalId, while any other value, including 0,
            // is sent.
            api.getCompactList(
                libraryId,
                target,
                pageNumber,
                ordering,
                size,
                15,
                region,
                toOptionalId(userId)
            )
        }.data()

    override suspend fun searchPublications(
        libraryId: Int,
        page: Int,
        size: Int,
        userId: String,
        secret: String?,
        countryCode: String?,
        locale: Int?,
        field: String?
    ): List<SearchPublicationDto> = handleServiceCall {
        // A null field falls back to "-relevance". userId is a String here, unlike the Long ids
        // used elsewhere.
        api.searchPublications(
            libraryId,
            userId,
            page,
            size,
            field ?: "-relevance",
            15,
            secret,
            countryCode,
            locale
        ).data()
    }

    override suspend fun searchStories(
        libraryId: Int,
        target: String,
        ordering: Int
    ): List<SearchStoryDto> = handleServiceCall {
        // The filter string is fixed, so the caller cannot change it, and DEFAULT_CAMPAIGN_SIZE
        // (100) caps the result size.
        api.searchStories(
            libraryId,
            target,
            "channel:tabletANDissue_status:1",
            ordering,
            DEFAULT_CAMPAIGN_SIZE,
            15
        ).data()
    }

    override suspend fun getIssueItems(
        libraryId: Int,
        target: String,
        field: Int,
        ordering: Int,
        pageSize: Int
    ): List<IssueItemDto> = handleServiceCall {
        // The caller's pageSize is followed by DEFAULT_SORT_FIELD ("-cover_date").
        api.getPublicationIssueList(
            libraryId,
            target,
            field,
            ordering,
            pageSize,
            DEFAULT_SORT_FIELD,
            15
        ).data()
    }

    /**
     * Fixed request values shared by the methods above; sort strings use a leading "+" or "-".
     */
    companion object {
        private const val DEFAULT_SORT_FIELD = "-cover_date"
        private const val DEFAULT_CATEGORIES_ORDER = "+name"

        /**
         * Used only by getCategories.
         */
        private const val DEFAULT_CATEGORIES_SIZE = 100
        /**
         * Used only by searchStories.
         */
        private const val DEFAULT_CAMPAIGN_SIZE = 100

        /**
         * Used only by getLibraryIssues.
         */
        private const val DEFAULT_ISSUE_LIST_SIZE = 100

        private const val DEFAULT_LIBRARY_ISSUES_DDO_ORDER = "-entitled_at"

        private const val DEFAULT_PLATFORM = "android"

        /**
         * Passed by both getProductDetails and getCountryRestrictions.
         */
        private const val DEFAULT_PAGER = 3
    }
}
