/*
 * Defines the view and presenter pair for the article reader, each extending the base HTML reader
 * contract. The presenter holds the list of IssueArticleId entries, loads an article by position
 * and replaces, extends or closes the set of articles. It also tracks paywall events for preview
 * articles. The view receives loaded ArticleInformation with its position and is told to send open
 * and engaged-reading events, toggle the preview dialog and bottom bar, and show errors.
 */
package com.calnovo.sdk.article.presentation

import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.presentation.reader.view.BaseHtmlReaderContract

interface ArticleReaderContract {

    interface View : BaseHtmlReaderContract.View {
        fun onArticleLoaded(position: Int, articleInformation: ArticleInformation)
        fun sendOpenArticleEvent(isPreview: Boolean, hasArticlesLeft: Boolean)
        fun sendEngagedReadingEvent(isPreview: Boolean)
        fun showPreviewDialog()
        fun hidePreviewDialog()
        fun showBottomBar()
        fun hideBottomBar()
        fun showError(error: Throwable)
    }

    interface Presenter : BaseHtmlReaderContract.Presenter {
        fun getArticleList(): List<IssueArticleId>
        fun loadArticle(position: Int, loadOnline: Boolean, issueId: String?)
        fun setArticleInformation(articleInformation: ArticleInformation)
        /**
         * Replaces the articles and opens the one at openFirstArticlePosition.
         */
        fun setArticles(
            articles: List<IssueArticleId>,
            openFirstArticlePosition: Int,
            isMeteredPaywall: Boolean,
            listId: String?
        )
        fun clearNetworkCache()
        fun trackEventPaywall(articleType: ArticleInformation.Preview)
        fun addArticles(articles: List<IssueArticleId>)
        fun closeArticle()
    }
}
