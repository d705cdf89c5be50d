/*
 * Runs newsstand searches and turns configured option names into search options. Each search first
 * looks up the stored newsstand, then queries the service with its id and maps the response to
 * domain models.
 */
package com.calnovo.baseapplication.search.domain

import api.NewsstandService
import cf.Publication
import com.calnovo.baseapplication.domain.mapper.mapSearchPublications
import com.calnovo.baseapplication.domain.mapper.mapSearchStories
import article.Article
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository
import configuration.ConfigurationRepository

class SearchResultsInteractor @Inject constructor(
    private val newsstandsService: NewsstandService,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val configurationRepository: ConfigurationRepository,
) {

    /**
     * Keeps the configured order and any duplicates. Unknown names map to publications, so
     * ["articles", "videos"] becomes [ArticlesOption, PublicationsOption].
     */
    fun getSearchOptions(): List<SearchOption> {
        return configurationRepository.getSearchOptionNames().map { option ->
            when (option) {
                "articles" -> SearchOption.ArticlesOption
                "publications" -> SearchOption.PublicationsOption
                else -> SearchOption.PublicationsOption // Default fallback
            }
        }
    }

    /**
     * Requests the given page, with up to 100 results a page.
     */
    suspend fun searchPublications(query: String, page: Int = 1): List<Publication> {
        // The newsstand is read on every call rather than cached, so a changed newsstand takes
        // effect at the next search.
        val newsstandId = newsstandsDatabaseRepository.getNewsstandInfo()
        return mapSearchPublications(newsstandsService.searchPublications(newsstandId.id, page, 100, query))
    }

    suspend fun searchStories(query: String, page: Int = 1): List<Article> {
        // Unlike the publication search, this call passes no page size, and it passes the query
        // before the page.
        val newsstandId = newsstandsDatabaseRepository.getNewsstandInfo()
        return mapSearchStories(newsstandsService.searchStories(newsstandId.id, query, page))
    }
}
