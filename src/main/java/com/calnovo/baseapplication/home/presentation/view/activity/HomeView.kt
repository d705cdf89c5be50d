package com.calnovo.baseapplication.home.presentation.view.activity

/**
 * The home screen as its presenter drives it: which bottom bar tab shows, what a tab opens with (a
 * search, an explore tab, or the latest news instead of the explore tabs), and a publication's
 * subscription options over the shop.
 */
interface HomeView {
    fun showTab(tabId: Int)
    fun showSearch(searchRequest: String)
    fun showExploreTab(exploreTab: String?, latestNews: Boolean)
    fun showSubscriptionOptions(publicationId: Int)
    /**
     * Opens the library tab, then the issue at pageIndex or articleId; either may be null.
     */
    fun openReaderInLibrary(publicationId: Int, issueId: Int, pageIndex: Int?, articleId: Int?)
}
