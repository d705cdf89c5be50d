package com.calnovo.baseapplication.home.domain

import analytics.CalnovoAnalyticsRepository
import android.util.SparseArray
import api.NewsstandService
import app.api.YuspRepository
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.baseapplication.home.presentation.model.BannerItem
import com.calnovo.baseapplication.home.presentation.model.BannersListEntity
import com.calnovo.baseapplication.home.presentation.model.CampaignBannerItem
import com.calnovo.baseapplication.home.presentation.model.CategoriesListEntity
import com.calnovo.baseapplication.home.presentation.model.ExternalBannerItem
import com.calnovo.baseapplication.home.presentation.model.IssueEntity
import com.calnovo.baseapplication.home.presentation.model.LinkBannerItem
import com.calnovo.baseapplication.home.presentation.model.NoActionBannerItem
import com.calnovo.baseapplication.home.presentation.model.ProductBannerItem
import com.calnovo.baseapplication.home.presentation.model.ScreenBannerItem
import com.calnovo.baseapplication.home.presentation.model.SubscriptionBannerItem
import com.calnovo.baseapplication.home.presentation.model.UrlBannerItem
import com.calnovo.baseapplication.home.presentation.model.StorefrontListEntity
import com.calnovo.baseapplication.home.presentation.model.StoryEntity
import com.calnovo.baseapplication.issue.domain.categories.CategoriesInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionBannerValidationInteractor
import com.calnovo.services.model.response.CompactListItemDto
import com.calnovo.services.model.response.StorefrontListDto
import configuration.ConfigurationRepository
import lh.NewsstandsDatabaseRepository
import lists.BaseListEntity
import resources.ResourcesRepository
import user.UserManagerRepository
import javax.inject.Inject

/**
 * The storefront of the user's newsstand: its rows in the order the backend gives, each filled
 * from the row's compact list (banners, issues or stories), with the categories row first when
 * categories are on. Rows that depend on the user (their followed titles, the recommendation
 * service's suggestions) come only from [getStorefrontWithConditions].
 */
class StorefrontInteractor @Inject constructor(
    private val newsstandService: NewsstandService,
    private val yuspRepository: YuspRepository,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val userManagerRepository: UserManagerRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val resourcesRepository: ResourcesRepository,
    private val configurationRepository: ConfigurationRepository,
    private val newsstandsConverter: NewsstandsConverter,
    private val categoriesInteractor: CategoriesInteractor,
    private val subscriptionBannerValidationInteractor: SubscriptionBannerValidationInteractor
) {

    /** The rows every user sees; empty rows are left out. */
    suspend fun getStorefront(): List<BaseListEntity> = loadStorefront(userId = null)

    /**
     * For a signed-in user, the storefront again with the rows that depend on them, after telling
     * the recommendation service who is reading; null for a guest (nothing to add).
     */
    suspend fun getStorefrontWithConditions(): List<BaseListEntity>? {
        // A guest gets null rather than an empty list, so a caller can tell "nothing to add" apart
        // from "no rows".
        if (!userManagerRepository.isUserLogged()) return null
        val userId = userManagerRepository.getUserId()
        // The recommendation service learns the reader before any row is fetched.
        yuspRepository.refresh(userId.toInt())
        return loadStorefront(userId)
    }

    /**
     * All three tracking calls forward to the same analytics method; the event resource decides
     * which event is logged.
     */
    fun trackOnCategoryClicked(eventRes: Int, params: SparseArray<String>) =
        calnovoAnalyticsRepository.trackEventRes(eventRes, params)

    fun trackOnViewAllClicked(eventRes: Int, params: SparseArray<String>) =
        calnovoAnalyticsRepository.trackEventRes(eventRes, params)

    fun trackOnFavoritesClicked(eventRes: Int, params: SparseArray<String>) =
        calnovoAnalyticsRepository.trackEventRes(eventRes, params)

    private suspend fun loadStorefront(userId: Long?): List<BaseListEntity> {
        // The stored newsstand's catalog id picks the storefront, and its own id scopes every
        // compact-list request below.
        val newsstand = newsstandsDatabaseRepository.getNewsstandInfo()
        val storefront = newsstandService.getStorefront(newsstand.catalogId)
        val rows = mutableListOf<BaseListEntity>()
        // Categories are always placed first, ahead of every backend row, and only when enabled
        // and non-empty.
        if (configurationRepository.isCategoriesEnabled()) {
            val categories = categoriesInteractor.getCategories()
            if (categories.isNotEmpty()) rows.add(CategoriesListEntity(categories))
        }
        // For a guest, followed and recommendation rows are dropped before any request. For
        // example, backend lists [banners, followed, stories] fetch only banners and stories. For
        // a signed-in reader userId is set, so -1 goes only to rows that are not user rows.
        storefront.lists
            .filter { userId != null || it.type !in USER_TYPES }
            .forEach { list -> loadRow(newsstand.id, list, userId ?: -1L)?.let(rows::add) }
        // Rows keep the backend order. A row whose list comes back empty is skipped, so the result
        // can be shorter than storefront.lists.
        return rows
    }

    /** A row filled from its compact list; null when the list is empty. */
    private suspend fun loadRow(newsstandId: Int, list: StorefrontListDto, userId: Long): BaseListEntity? {
        // Only the first page is fetched, so a row holds at most PAGE_SIZE (20) items.
        val items = newsstandService.getCompactList(
            newsstandInfoId = newsstandId,
            listSource = list.code,
            pageNumber = 1,
            pageSize = PAGE_SIZE,
            userId = if (list.type in USER_TYPES) userId else -1L
        ).items.orEmpty()
        // Banners return early as their own entity, so they carry no code, title or view-all kind.
        val entities = when (list.type) {
            TYPE_BANNERS -> return BannersListEntity(items.map(::bannerOf)).takeIf { items.isNotEmpty() }
            TYPE_STORIES -> items.map {
                // A story with no parent or root id gets 0 for its issue or publication. The
                // thumbnail url wins over the plain image.
                StoryEntity(
                    id = it.id,
                    issueId = it.parentId ?: 0,
                    publicationId = it.rootId ?: 0,
                    title = it.title.orEmpty(),
                    publication = it.rootTitle.orEmpty(),
                    image = it.thumbnail?.url ?: it.image
                )
            }
            // A suggestion keeps the row it came from, which its click reports to the recommendation service.
            TYPE_RECOMMENDATIONS -> newsstandsConverter.transformCompactIssueList(items).map { IssueEntity(it.copy(recommendationId = list.code)) }
            else -> newsstandsConverter.transformCompactIssueList(items).map { IssueEntity(it) }
        }
        // An empty row becomes null, and loadStorefront then leaves it out.
        return StorefrontListEntity(list.code, list.title, list.type, kindOf(list.type), entities).takeIf { entities.isNotEmpty() }
    }

    /**
     * A missing banner block or an unknown kind becomes a NoActionBannerItem, so a new backend
     * kind shows as a picture instead of failing.
     */
    private fun bannerOf(item: CompactListItemDto<Any>): BannerItem {
        val target = item.banner?.target
        return when (item.banner?.kind) {
            "category" -> LinkBannerItem(target, item.title, item.image)
            "list" -> ExternalBannerItem(target, item.title, item.image, item.banner?.listType)
            "campaign" -> CampaignBannerItem(target, item.title, item.image, item.banner?.campaignCode)
            "url" -> UrlBannerItem(target, item.title, item.image)
            "product" -> ProductBannerItem(target, item.title, item.image)
            "subscription" -> SubscriptionBannerItem(target, item.title, item.image)
            "screen" -> ScreenBannerItem(target, item.title, item.image)
            else -> NoActionBannerItem(target, item.title, item.image)
        }
    }

    /** What "view all" of a row opens: 0 an issue list, 1 the articles, 3 the followed titles, 4 the recommendations. */
    private fun kindOf(type: String?): Int = when (type) {
        // A null or unrecognised type falls through to the issue-list kind.
        TYPE_STORIES -> KIND_ARTICLES
        TYPE_FOLLOWED -> KIND_FOLLOWED
        TYPE_RECOMMENDATIONS -> KIND_RECOMMENDATIONS
        else -> KIND_ISSUES
    }

    companion object {
        const val TYPE_STORIES = "stories"
        const val TYPE_FOLLOWED = "followed"
        const val TYPE_RECOMMENDATIONS = "recommendations"
        const val TYPE_BANNERS = "banners"
        /** Rows made for the signed-in reader, left out for a guest. */
        val USER_TYPES = listOf(TYPE_FOLLOWED, TYPE_RECOMMENDATIONS)
        const val KIND_ISSUES = 0
        const val KIND_ARTICLES = 1
        const val KIND_FOLLOWED = 3
        const val KIND_RECOMMENDATIONS = 4
        const val PAGE_SIZE = 20
    }
}
