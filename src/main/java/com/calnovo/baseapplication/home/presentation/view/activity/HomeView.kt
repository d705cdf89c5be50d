package com.calnovo.baseapplication.home.presentation.view.activity

/**
 * The home screen as its presenter drives it: which bottom bar tab shows, and what a tab opens
 * with (a search, an explore tab, or the latest news instead of the explore tabs).
 */
interface HomeView {
    fun showTab(tabId: Int)
    fun showSearch(searchRequest: String)
    fun showExploreTab(exploreTab: String?, latestNews: Boolean)
}
