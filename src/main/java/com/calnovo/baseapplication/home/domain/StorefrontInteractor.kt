package com.calnovo.baseapplication.home.domain

import analytics.CalnovoAnalyticsRepository
import android.util.SparseArray
import api.NewsstandService
import app.api.YuspRepository
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.baseapplication.home.presentation.model.CategoriesListEntity
import com.calnovo.baseapplication.home.presentation.model.IssueEntity
import com.calnovo.baseapplication.home.presentation.model.StorefrontItemEntity
import com.calnovo.baseapplication.home.presentation.model.StorefrontListEntity
import com.calnovo.baseapplication.home.presentation.model.StoryEntity
import com.calnovo.baseapplication.issue.domain.categories.CategoriesInteractor
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionBannerValidationInteractor
import com.calnovo.services.model.response.StorefrontListDto
import configuration.ConfigurationRepository
import lh.NewsstandsDatabaseRepository
import lists.BaseListEntity
import resources.ResourcesRepository
import user.UserManagerRepository
import javax.inject.Inject

/**
 * The storefront of the user's newsstand: its rows in the order the backend gives, each filled
 * from the row's compact list, with the categories row first when categories are on. Rows that
 * depend on the user (their followed titles) come only from [getStorefrontWithConditions].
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
        if (!userManagerRepository.isUserLogged()) return null
        val userId = userManagerRepository.getUserId()
        yuspRepository.refresh(userId.toInt())
        return loadStorefront(userId)
    }

    fun trackOnCategoryClicked(eventRes: Int, params: SparseArray<String>) =
        calnovoAnalyticsRepository.trackEventRes(eventRes, params)

    fun trackOnViewAllClicked(eventRes: Int, params: SparseArray<String>) =
        calnovoAnalyticsRepository.trackEventRes(eventRes, params)

    fun trackOnFavoritesClicked(eventRes: Int, params: SparseArray<String>) =
        calnovoAnalyticsRepository.trackEventRes(eventRes, params)

    private suspend fun loadStorefront(userId: Long?): List<BaseListEntity> {
        val newsstand = newsstandsDatabaseRepository.getNewsstandInfo()
        val storefront = newsstandService.getStorefront(newsstand.catalogId)
        val rows = mutableListOf<BaseListEntity>()
        if (configurationRepository.isCategoriesEnabled()) {
            val categories = categoriesInteractor.getCategories()
            if (categories.isNotEmpty()) rows.add(CategoriesListEntity(categories))
        }
        storefront.lists
            .filter { userId != null || it.type != TYPE_FOLLOWED }
            .forEach { list ->
                val items = loadItems(newsstand.id, list, userId ?: -1L)
                if (items.isNotEmpty()) {
                    rows.add(StorefrontListEntity(list.code, list.title, list.type, kindOf(list.type), items))
                }
            }
        return rows
    }

    private suspend fun loadItems(newsstandId: Int, list: StorefrontListDto, userId: Long): List<StorefrontItemEntity> {
        val compactList = newsstandService.getCompactList(
            newsstandInfoId = newsstandId,
            listSource = list.code,
            pageNumber = 1,
            pageSize = PAGE_SIZE,
            userId = if (list.type == TYPE_FOLLOWED) userId else -1L
        )
        return if (list.type == TYPE_STORIES) {
            compactList.items.orEmpty().map {
                StoryEntity(
                    id = it.id,
                    issueId = it.parentId ?: 0,
                    publicationId = it.rootId ?: 0,
                    title = it.title.orEmpty(),
                    publication = it.rootTitle.orEmpty(),
                    image = it.thumbnail?.url ?: it.image
                )
            }
        } else {
            newsstandsConverter.transformCompactIssueList(compactList.items).map { IssueEntity(it) }
        }
    }

    /** What "view all" of a row opens: 0 an issue list, 1 the articles, 3 the followed titles. */
    private fun kindOf(type: String?): Int = when (type) {
        TYPE_STORIES -> KIND_ARTICLES
        TYPE_FOLLOWED -> KIND_FOLLOWED
        else -> KIND_ISSUES
    }

    companion object {
        const val TYPE_STORIES = "stories"
        const val TYPE_FOLLOWED = "followed"
        const val KIND_ISSUES = 0
        const val KIND_ARTICLES = 1
        const val KIND_FOLLOWED = 3
        const val PAGE_SIZE = 20
    }
}
