/*
 * Swipe input that carries the explore tab to page through; isLatestNews tells whether that tab is
 * the latest-news tab.
 */
package com.calnovo.baseapplication.story.domain

import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import model.ArticlesTab
import model.LatestNewsTab

class ArticlesTabSwipeInput(nextPage: Int?, val articlesTab: ArticlesTab) : ArticleSwipeInput(nextPage) {
    val isLatestNews: Boolean
        get() = articlesTab is LatestNewsTab
}
