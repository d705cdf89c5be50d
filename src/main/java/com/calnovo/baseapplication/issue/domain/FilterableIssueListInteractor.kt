package com.calnovo.baseapplication.issue.domain

import api.NewsstandService
import cf.FilterOption
import cf.FilterType
import cf.Publication
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.services.model.response.PublicationDetailsDto
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository

/**
 * The issues of a storefront list of the user's newsstand narrowed by the chosen filters: a
 * category filter keeps the issues whose publication is in that category, a language filter those
 * whose publication's locale is in that language ("en" matches "en_US"). The "all" choice
 * ([DEFAULT_OPTION]) of a filter keeps everything. [campaignCode] is the campaign the list was
 * opened for, which the issue screens opened from it carry on. [sourceListId], when set, is the
 * storefront list the issues come from instead of the list id the screen asks for (a category's
 * list is a filtered storefront list).
 */
class FilterableIssueListInteractor @Inject constructor(
    private val newsstandService: NewsstandService,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val newsstandsConverter: NewsstandsConverter
) : BaseIssueListInteractor {

    var campaignCode: String? = null
    var sourceListId: String? = null
    var filterOptions: List<FilterOption>? = null

    /** Publication details by id, so each publication's categories and locale are asked once. */
    private val publications = mutableMapOf<Int, PublicationDetailsDto>()

    override suspend fun getIssues(listId: String, page: Int, limit: Int, sortBy: String?, userId: Long): List<Publication> {
        val newsstand = newsstandsDatabaseRepository.getNewsstandInfo()
        val compactList = newsstandService.getCompactList(
            newsstandInfoId = newsstand.id,
            listSource = sourceListId ?: listId,
            pageNumber = page,
            pageSize = limit,
            ordering = sortBy,
            userId = userId
        )
        val issues = newsstandsConverter.transformCompactIssueList(compactList.items)
        // Filters set to the "all" option are dropped. With none left, the page is returned as
        // fetched and no details are asked for.
        val filters = filterOptions.orEmpty().filter { it.value.code != DEFAULT_OPTION }
        if (filters.isEmpty()) return issues
        // Filtering runs after paging, so a page can hold fewer than limit issues, or none.
        return issues.filter { issue ->
            val publication = publications.getOrPut(issue.publicationId) {
                // Each publication not yet cached costs one backend call, made one after another
                // inside the filter.
                newsstandService.getPublicationDetails(newsstand.id, issue.publicationId, 0, "", "", "", newsstand.localeCode.orEmpty())
            }
            // An issue must pass every active filter, so two filters of one type must both match.
            filters.all { it.matches(publication) }
        }
    }

    private fun FilterOption.matches(publication: PublicationDetailsDto): Boolean = when (type) {
        FilterType.Category -> publication.categories.any { it.id.toString() == value.code }
        // Only the part before '_' is compared: "en_US" matches "en", but an option code of
        // "en_US" matches nothing. A null locale code never matches.
        FilterType.Language -> publication.locale.code?.substringBefore('_') == value.code
    }

    companion object {
        /** The code of a filter's "all" option. */
        const val DEFAULT_OPTION = "Default"
    }
}
