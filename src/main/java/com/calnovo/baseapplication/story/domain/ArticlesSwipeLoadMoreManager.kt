/*
 * Supplies the next page of article ids when the article reader swipes past its last loaded
 * article. The reader may have been opened from search results or from an explore tab. The
 * concrete input type selects the source, and each result becomes an issue/article id pair, with
 * articles that have no issue dropped. The result is the ids plus the following page number, or an
 * empty list with null when there is no next page, the input type is neither kind, or loading
 * fails.
 */
package com.calnovo.baseapplication.story.domain

import com.calnovo.baseapplication.search.domain.SearchResultsInteractor
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.presentation.ArticleSwipeListener
import dagger.Lazy
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArticlesSwipeLoadMoreManager @Inject constructor(
    private val searchResultsInteractor: Lazy<SearchResultsInteractor>,
    private val articlesInteractor: Lazy<ArticlesInteractor>
) : ArticleSwipeListener {

    /**
     * After a successful load the next page is nextPage + 1: nextPage 2 returns the items with 3,
     * even when the list is empty. Only tab results are filtered against loadedArticlesIds; search
     * results are not.
     */
    override suspend fun loadMore(
        input: ArticleSwipeInput,
        loadedArticlesIds: List<IssueArticleId>
    ): Pair<List<IssueArticleId>, Int?> =
        input.nextPage?.let { page ->
            try {
            input.takeIf { it is SearchSwipeInput }?.let {
                searchResultsInteractor.get().searchStories(
                    query = (it as SearchSwipeInput).query,
                    page = page
                ).mapNotNull { article ->
                    article.relatedIssue?.let { relatedIssue ->
                        IssueArticleId(relatedIssue.issueId, article.id)
                    }
                }
            } ?: input.takeIf { it is ArticlesTabSwipeInput }?.let {
                articlesInteractor.get().getArticlesContent((it as ArticlesTabSwipeInput).articlesTab, page)
                    .mapNotNull { article ->
                        article.parent?.issueId?.let { issueId ->
                            IssueArticleId(issueId, article.id)
                        }
                    }.filter { articleId -> !loadedArticlesIds.contains(articleId) }
            }
            } catch (e: Exception) {
                // Any exception is logged at debug level and turned into the empty result, so
                // callers never see the failure.
                Timber.d("Failed to load next page for $input")
                null
            }
        }?.let { items ->
            items to input.nextPage!! + 1
        } ?: EMPTY

    private companion object {
        val EMPTY = emptyList<IssueArticleId>() to null
    }
}
