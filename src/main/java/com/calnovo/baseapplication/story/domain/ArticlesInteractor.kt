/*
 * Builds the explore screen's article tabs, fetches pages of articles for a tab, and sends the
 * screen's analytics events. Configured tab ids are turned into FeaturedArticlesTab entries from a
 * fixed table of localized titles and list codes. getArticlesContent then dispatches on the tab
 * type, either to the search service for the latest-news tab or to the featured-articles service
 * scoped by the newsstand id. Both services are wrapped in Lazy, so neither one is created until a
 * page is first requested from it.
 */
package com.calnovo.baseapplication.story.domain

import android.util.SparseArray
import analytics.CalnovoAnalyticsRepository
import api.ArticleSearchService
import api.ArticleService
import com.horticulture.magazine.R
import com.calnovo.services.model.response.ArticleItemDto
import configuration.ConfigurationRepository
import dagger.Lazy
import model.ArticlesTab
import model.FeaturedArticlesTab
import model.LatestNewsTab
import lh.NewsstandsDatabaseRepository
import resources.ResourcesRepository
import user.UserManagerRepository
import javax.inject.Inject

@Suppress("LongParameterList")
class ArticlesInteractor @Inject constructor(
    private val featuredArticlesService: Lazy<ArticleService>,
    private val latestNewsService: Lazy<ArticleSearchService>,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val userRepository: UserManagerRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val configurationRepository: ConfigurationRepository,
    resourcesRepository: ResourcesRepository
) {
    /**
     * Keys are the tab ids used in configuration, and each value pairs a localized title with the
     * list code sent to the service. The "free" key must stay in this table because
     * getFeaturedArticleTabFromId falls back to it with !!.
     */
    private var featuredArticlesTabMap = mapOf(
        "most_read" to FeaturedArticlesTab(
            resourcesRepository.getString(R.string.explore_tab_most_read),
            "most_read_articles"
        ),
        "trending" to FeaturedArticlesTab(
            resourcesRepository.getString(R.string.explore_tab_trending),
            "trending_articles"
        ),
        "free" to FeaturedArticlesTab(
            resourcesRepository.getString(R.string.explore_tab_free),
            "storefront_list_08"
        ),
        "for_you_trending" to FeaturedArticlesTab(
            resourcesRepository.getString(R.string.explore_tab_for_you),
            "article_trending_rank"
        )
    )

    /**
     * Only pages after the first are reported, so the initial load of page 1 sends no pagination
     * event.
     */
    private fun trackPagination(page: Int) {
        if (page > 1) {
            val params = SparseArray<String>(1)
            params.put(R.string.an_param_pagination_number, page.toString())
            calnovoAnalyticsRepository.trackAction(R.string.an_action_explore_pagination, params)
        }
    }

    /**
     * Pages are 1-based. For latest news the page becomes an offset, so page 3 with pageSize 40
     * gives offset 80. Featured tabs pass page and pageSize to the service unchanged.
     */
    suspend fun getArticlesContent(
        tab: ArticlesTab,
        page: Int,
        pageSize: Int = 40
    ): List<ArticleItemDto> =
        when (tab) {
            is LatestNewsTab ->
                latestNewsService.get().searchArticles(tab.path, pageSize, (page - 1) * pageSize)

            is FeaturedArticlesTab -> {
                trackPagination(page)
                val id = newsstandsDatabaseRepository.getNewsstandInfo().id
                // The personalized list also needs the user id, so it goes through getArticles.
                // Every other list code uses getFeaturedArticles.
                if (tab.listCode == "article_trending_rank") {
                    featuredArticlesService.get().getArticles(
                        id, userRepository.userId, tab.listCode, page, pageSize
                    )
                } else {
                    featuredArticlesService.get().getFeaturedArticles(
                        id, tab.listCode, page, pageSize
                    )
                }
            }
        }

    /**
     * With latestNewsTab set, the result is a single tab built from the configured path. Otherwise
     * each configured id is mapped, and unknown ids fall back to the free tab. distinct then
     * merges the duplicates this can produce: ["free", "unknown"] yields one free tab. For
     * logged-out users the personalized tab is removed.
     */
    fun getArticlesTabsList(latestNewsTab: Boolean): List<ArticlesTab> =
        if (latestNewsTab) {
            listOf(LatestNewsTab(configurationRepository.getLatestNewsPath()))
        } else {
            configurationRepository.getExploreTabs().map {
                getFeaturedArticleTabFromId(it)
            }.distinct().let {
                if (userRepository.isUserLogged) {
                    it
                } else {
                    it.filter { item -> item.listCode != "article_trending_rank" }
                }
            }
        }

    /**
     * Returns "free" when configuration forces it or when no tabs are configured, and otherwise
     * returns the first configured id. That id is returned as configured, even when it is not a
     * key of the tab table.
     */
    fun getDefaultTabId(): String {
        val tabIds = configurationRepository.getExploreTabs()
        return if (configurationRepository.isFreeTabDefault() || tabIds.isEmpty()) {
            "free"
        } else {
            tabIds[0]
        }
    }

    /**
     * Any id missing from the table resolves to the free tab.
     */
    fun getFeaturedArticleTabFromId(id: String): FeaturedArticlesTab =
        featuredArticlesTabMap[id] ?: featuredArticlesTabMap["free"]!!

    fun trackClickOnLatestNewsArticle(articleName: String) {
        val params = SparseArray<String>(1)
        params.put(R.string.an_param_latest_news_article_name, articleName)
        calnovoAnalyticsRepository.trackClick(
            R.string.an_click_latest_news_article_card,
            params
        )
    }

    fun trackLatestNewsScreen() {
        calnovoAnalyticsRepository.trackScreen(R.string.an_explore, R.string.an_screen_latest_news)
    }

    /**
     * The position is looked up in the configured id list as it stands, before the mapping,
     * de-duplication and login filter applied by getArticlesTabsList. An out-of-range position or
     * an unknown id falls back to the free source.
     */
    fun trackPaginatorPosition(position: Int) {
        val articleCounterCtaSource = when (configurationRepository.getExploreTabs().getOrNull(position)) {
            "most_read" -> com.calnovo.sdk.R.string.an_param_article_counter_cta_source_explore_most_read
            "trending" -> com.calnovo.sdk.R.string.an_param_article_counter_cta_source_explore_trending
            "free" -> com.calnovo.sdk.R.string.an_param_article_counter_cta_source_explore_free
            "for_you_trending" -> com.calnovo.sdk.R.string.an_param_article_counter_cta_source_explore_for_you_trending
            else -> com.calnovo.sdk.R.string.an_param_article_counter_cta_source_explore_free
        }
        val params = SparseArray<String>(1)
        params.put(
            com.calnovo.sdk.R.string.an_param_list_id, calnovoAnalyticsRepository.getString(
                articleCounterCtaSource
            )
        )
        calnovoAnalyticsRepository.trackAction(R.string.an_action_open_explore_tab, params)
    }

    /**
     * The given screenId is attached as the list id parameter of the screen event.
     */
    fun trackScreen(screenId: String) {
        val params = SparseArray<String>(1)
        params.put(com.calnovo.sdk.R.string.an_param_list_id, screenId)
        calnovoAnalyticsRepository.trackScreenWithParams(
            R.string.an_explore,
            R.string.an_explore_screen,
            params
        )
    }
}
