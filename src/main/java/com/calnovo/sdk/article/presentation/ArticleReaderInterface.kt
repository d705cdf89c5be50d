package com.calnovo.sdk.article.presentation

/** What the article reader is to its pages and the app: its share menu, conversion box and the screen it was opened from. */
interface ArticleReaderInterface {
    /** The conversion box of an article was tapped; isAdActive: the timed-paywall variant. */
    fun clickOnNavigateToIssueProfile(isAdActive: Boolean)
    /**
     * Whether the share menu item shows. Pages read and change it through this pair.
     */
    fun getShowMenuShare(): Boolean
    fun setShowMenuShare(showMenuShare: Boolean)
    fun getSource(): String
}
