package com.calnovo.baseapplication.issue.domain

import api.NewsstandService
import cf.Publication
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository

/**
 * The back issues of one publication (the list id is the publication's id) in the user's
 * newsstand, newest first, of the classification the list shows (0 recent issues, 1 special
 * issues). The converter is what the DI passes; these items map to cards here.
 */
class PublicationIssueListInteractor @Inject constructor(
    private val newsstandsService: NewsstandService,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    @Suppress("UNUSED_PARAMETER") newsstandsConverter: NewsstandsConverter
) : BaseIssueListInteractor {

    /**
     * Applies to every later getIssues call until set again; 0 until then.
     */
    private var classification = 0

    fun setClassification(classification: Int) {
        this.classification = classification
    }

    /**
     * Pages count from 1: page 3 with limit 20 asks from offset 40. sortBy and userId are not
     * used.
     */
    override suspend fun getIssues(listId: String, page: Int, limit: Int, sortBy: String?, userId: Long): List<Publication> =
        newsstandsService.getIssueItems(
            newsstandsDatabaseRepository.getNewsstandInfo().id, listId, classification, limit, (page - 1) * limit
        ).map {
            // Only these fields are filled; the rest of Publication keeps its defaults.
            Publication(
                id = it.id,
                publicationId = it.publicationId,
                issueName = it.name,
                coverImage = it.coverImage,
                coverDate = it.coverDate
            )
        }
}
