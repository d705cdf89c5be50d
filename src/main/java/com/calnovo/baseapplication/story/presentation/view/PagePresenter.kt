package com.calnovo.baseapplication.story.presentation.view

import article.Article
import com.calnovo.core.presentation.presenter.BasePresenter2
import model.ArticlesTab

/**
 * What one explore tab's page asks of its presenter: paged loading of the tab's articles, opening
 * an article, and the tab's analytics.
 */
interface PagePresenter : BasePresenter2 {
    var articlesTab: ArticlesTab
    /**
     * The page fragment sets it back to 1 before reloading from the start.
     */
    var nextPageNum: Int
    val exploreDefaultTab: ArticlesTab
    val meteredPaywallSourceScreen: String
    /**
     * Called on first display, at the end of the list and on reload, so calls can repeat while a
     * page is loading.
     */
    fun getExploreContent()
    fun onLoadingCancelled()
    fun clickOnStoryItem(storyView: Article)
    fun trackActionOpenExploreArticle(storyView: Article)
    fun trackScreen()
}
