package com.calnovo.baseapplication.domain.mapper

import article.Article
import article.RelatedIssueSimple
import cf.Publication
import com.calnovo.services.model.response.SearchPublicationDto
import com.calnovo.services.model.response.SearchStoryDto

/**
 * Publications found by a search, as issue cards: each opens its latest issue (id 0 when the
 * publication has none).
 */
fun mapSearchPublications(results: List<SearchPublicationDto>): List<Publication> =
    results.map {
        // id takes the issue to open, not the publication's own id, which goes to publicationId.
        Publication(
            id = it.latestIssueId ?: 0,
            publicationId = it.id,
            publicationName = it.name,
            coverImage = it.coverImage
        )
    }

/**
 * Stories found by a search; each belongs to an issue, so each opens in the reader.
 */
fun mapSearchStories(results: List<SearchStoryDto>): List<Article> =
    results.map {
        // The related issue pairs the story's issue id with its publication id, in that order.
        Article(
            id = it.id,
            title = it.title,
            relatedIssue = RelatedIssueSimple(it.issueId, it.publicationId)
        )
    }
