package com.calnovo.baseapplication.issue.domain

import api.NewsstandService
import cf.Publication
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository

/**
 * The issues of a storefront list of the user's newsstand (the one stored locally), by the list's
 * code; a user id of -1 asks for the list without a user.
 */
class IssueListInteractor @Inject constructor(
    private val newsstandsService: NewsstandService,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val newsstandsConverter: NewsstandsConverter
) : BaseIssueListInteractor {

    override suspend fun getIssues(listId: String, page: Int, limit: Int, sortBy: String?, userId: Long): List<Publication> {
        // The newsstand id is read from local storage on every page request.
        val compactList = newsstandsService.getCompactList(
            newsstandInfoId = newsstandsDatabaseRepository.getNewsstandInfo().id,
            listSource = listId,
            pageNumber = page,
            pageSize = limit,
            ordering = sortBy,
            userId = userId
        )
        // Only the page's items are converted; nothing else in the response is used.
        return newsstandsConverter.transformCompactIssueList(compactList.items)
    }
}
