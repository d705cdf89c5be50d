/*
 * Suspending callback that loads more articles for swiping, given an input and the articles
 * already shown, and returns new ids with an optional Int.
 */
package com.calnovo.sdk.article.presentation

import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId

interface ArticleSwipeListener {
    suspend fun loadMore(input: ArticleSwipeInput, currentArticles: List<IssueArticleId>):
            Pair<out List<IssueArticleId>, Int?>
}
