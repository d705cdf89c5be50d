package model

import java.io.Serializable

/**
 * A tab of the explore screen. Serializable: it travels inside ArticlesTabSwipeInput to the reader.
 * Tabs compare by value, so a configured tab listed twice is shown once.
 */
sealed class ArticlesTab : Serializable {
    abstract val tabName: String
}

/**
 * A featured-articles list of the newsstand, fetched by its list code.
 */
data class FeaturedArticlesTab(
    override val tabName: String,
    val listCode: String
) : ArticlesTab()

/**
 * The latest-news tab, fetched from the article search service at the configured path.
 */
data class LatestNewsTab(
    val path: String
) : ArticlesTab() {
    /**
     * A getter, not a field: the tab is named by its path, and its equality rests on the path
     * alone.
     */
    override val tabName: String
        get() = path
}
