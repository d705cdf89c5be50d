package com.calnovo.baseapplication.base.presentation.mapping

import article.Article
import article.RelatedIssueSimple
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
}
