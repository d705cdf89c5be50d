package com.calnovo.sdk.domain.repository

import com.calnovo.sdk.article.domain.model.ArticleInformation

/** Articles (stories of an issue) as the back end serves them. */
interface ArticleRepository {
    /**
     * The answer is what getFull takes as entitled and decides which text it returns.
     */
    suspend fun isEntitled(userId: Long, issueId: Int): Boolean

    /** The article's excerpt with the paywall in front of the rest. */
    suspend fun getPreview(issueId: Int, articleId: Int): ArticleInformation.Preview

    /**
     * The whole article; its text comes from the issue's content for an entitled user, otherwise
     * the article is read as a free featured article from its table-of-contents text.
     */
    suspend fun getFull(userId: Long, issueId: Int, articleId: Int, entitled: Boolean): ArticleInformation.Full
}
