package com.calnovo.baseapplication.story.presentation.view

import com.calnovo.core.presentation.presenter.BasePresenter2
import model.ArticlesTab
import model.FeaturedArticlesTab

/**
 * What the explore tab host asks of its presenter: the tab list, the default tab and tab changes.
 */
interface ArticlesPresenter : BasePresenter2 {
    var articlesTabList: MutableList<ArticlesTab>
    val defaultTabId: String
    val shouldShowTabs: Boolean
    /**
     * ArticlesFragment passes its latest-news argument here, false when it is absent.
     */
    fun loadTabs(useCache: Boolean)
    /**
     * Accepts a null id.
     */
    fun getExploreTabFromId(id: String?): FeaturedArticlesTab
    fun removeTab(tab: ArticlesTab)
    fun onTabSelected(position: Int)
}
