package com.calnovo.baseapplication.base.presentation.mapping

import article.Article
import article.RelatedIssueSimple
import cf.Publication
import com.calnovo.services.model.response.CompactListItemDto
import com.calnovo.services.model.response.ArticleItemDto
import javax.inject.Inject

/** Turns the newsstand service's list items into what the screens show. */
class NewsstandsConverter @Inject constructor() {

    /**
     * Featured articles as the explore list shows them. An article whose parent names no issue
     * gets no related issue, so it opens at its url instead of in the reader.
     */
    fun transformFeaturedArticlesList(list: List<ArticleItemDto>): List<Article> =
        list.map {
            // Held in a local so the null checks below apply to one value; a parent without an id
            // gives related issue parent id 0.
            val parent = it.parent
            Article(
                id = it.id,
                title = it.title,
                relatedIssue = parent?.issueId?.let { issueId -> RelatedIssueSimple(issueId, parent.id ?: 0) },
                publicationName = parent?.title,
                storyUrl = it.url,
                author = it.author
            )
        }

    /**
     * A compact list's issue entries as issue cards: the entry is the issue, its root the
     * publication. A list without items gives no cards.
     */
    fun transformCompactIssueList(newsstandIssueCompactList: List<CompactListItemDto<Any>>?): List<Publication> =
        newsstandIssueCompactList.orEmpty().map {
            // A missing rootId becomes publication id 0, so a card may carry 0 instead of a real
            // id.
            Publication(
                id = it.id,
                publicationId = it.rootId ?: 0,
                issueName = it.title,
                coverImage = it.image,
                publicationName = it.rootTitle
            )
        }
}
