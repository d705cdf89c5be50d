package com.calnovo.baseapplication.issue.domain

import app.api.YuspRepository
import cf.Publication
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import configuration.ConfigurationRepository
import javax.inject.Inject

/**
 * Issues the recommendation service suggests, as an issue list, and the reader's reactions to its
 * suggestions.
 */
class RecommendationsInteractor @Inject constructor(
    private val yuspRepository: YuspRepository,
    private val configurationRepository: ConfigurationRepository,
    private val newsstandsConverter: NewsstandsConverter
) : BaseIssueListInteractor {

    /**
     * The suggestions for the issue whose id is [listId], a page of [limit] at a time. For a
     * signed-in reader (a [userId] other than -1) issues already read are left out.
     */
    override suspend fun getIssues(listId: String, page: Int, limit: Int, sortBy: String?, userId: Long): List<Publication> {
        // A list id that is not an integer gives an empty list without calling the service.
        val sourceIssueId = listId.toIntOrNull() ?: return emptyList()
        // Offsets count from page 1: page 2 with limit 10 starts at 10. sortBy is not used.
        return yuspRepository.getIssueRecommendations(
            sourceIssueId = sourceIssueId,
            limit = limit,
            issueState = if (userId == -1L) STATE_ALL else STATE_UNREAD,
            offset = (page - 1) * limit
        ).map {
            // recommendationId is the source issue's id, not an id taken from the service's
            // answer.
            Publication(
                id = it.issueId,
                publicationId = it.publicationId,
                issueName = it.name,
                coverImage = it.coverImage,
                publicationName = it.publicationName,
                recommendationId = sourceIssueId.toString()
            )
        }
    }

    /** A tap on a suggestion of [scenarioId], sent to the recommendation service. */
    suspend fun trackRecClickEvent(scenarioId: String, publicationId: Int, recommendationId: String) =
        yuspRepository.trackRecClickEvent(scenarioId, publicationId, recommendationId)

    /**
     * Purchases, subscriptions and reads are forwarded unchanged to the recommendation service.
     */
    suspend fun trackBuyEvent(publicationId: Int, issueId: Int, issuePrice: Double, currencyCode: String) =
        yuspRepository.trackBuyEvent(publicationId, issueId, issuePrice, currencyCode)

    suspend fun trackSubscribeEvent(publicationId: Int, priceSubscription: Double, currencyCode: String, credits: Int) =
        yuspRepository.trackSubscribeEvent(publicationId, priceSubscription, currencyCode, credits)

    suspend fun trackReadEvent(publicationId: Int, issueId: Int) =
        yuspRepository.trackReadEvent(publicationId, issueId)

    /**
     * Issue states sent to the service: all for guests (userId -1), unread otherwise.
     */
    companion object {
        const val STATE_ALL = "all"
        const val STATE_UNREAD = "unread"
    }
}
