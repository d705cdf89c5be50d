/*
 * Turns article-reader happenings into named actions on the analytics repository, each with a map
 * of string parameters. Three events share the publication, issue and article id map built by ids.
 * The paywall, open and engaged-reading events build their own maps.
 */
package com.calnovo.sdk.article.analytics

import analytics.CalnovoAnalyticsRepository
import com.calnovo.sdk.article.domain.model.ArticleInformation
import javax.inject.Inject

/** The article reader's analytics events. */
class ArticleAnalytics @Inject constructor(private val analyticsRepository: CalnovoAnalyticsRepository) {

    /** A paywall preview was shown instead of the article. */
    fun trackEventPaywall(preview: ArticleInformation.Preview) {
        // free_articles_left is sent as an empty string when the preview has no metered paywall
        // data or no count, so the key is always present.
        analyticsRepository.trackAction(
            EVENT_PAYWALL,
            mapOf(
                "publication_id" to preview.publicationId.toString(),
                "issue_id" to preview.issueId.toString(),
                "article_id" to preview.id.toString(),
                "free_articles_left" to (preview.meteredPaywallEntity?.freeArticlesLeft?.toString() ?: "")
            )
        )
    }

    /** An article was opened from the explore screens. */
    fun trackOpenExploreArticle(article: ArticleInformation) =
        analyticsRepository.trackAction(EVENT_OPEN_EXPLORE, ids(article.publicationId, article.issueId, article.id))

    /** A full article was left after readingTimeMs of reading. */
    fun trackEventArticleRead(article: ArticleInformation.Full, readingTimeMs: Long) =
        analyticsRepository.trackAction(
            EVENT_READ, ids(article.publicationId, article.issueId, article.id) + ("reading_seconds" to (readingTimeMs / 1000).toString())
        )

    /**
     * Sends no ids, only the three flags as the strings true or false, e.g. ad_active=true,
     * vtdy=false, swiped=false.
     */
    fun trackOpenArticleEvent(isAdActive: Boolean, isVtdy: Boolean, isArticleSwiped: Boolean) =
        analyticsRepository.trackAction(
            EVENT_OPEN,
            mapOf("ad_active" to isAdActive.toString(), "vtdy" to isVtdy.toString(), "swiped" to isArticleSwiped.toString())
        )

    /**
     * Takes articleId first, but ids takes publicationId first, so the call passes the arguments
     * in reverse order.
     */
    fun trackOnTextToolsClicked(articleId: Int, issueId: Int, publicationId: Int) =
        analyticsRepository.trackAction(EVENT_TEXT_TOOLS, ids(publicationId, issueId, articleId))

    /** The reader stayed on an article long enough to count as engaged reading. */
    fun trackEngagedReading(source: String) = analyticsRepository.trackAction(EVENT_ENGAGED, mapOf("source" to source))

    /**
     * Every value is turned into a string because trackAction takes a string map; e.g. ids(3, 120,
     * 45) gives publication_id=3, issue_id=120, article_id=45.
     */
    private fun ids(publicationId: Int, issueId: Int, articleId: Int) = mapOf(
        "publication_id" to publicationId.toString(), "issue_id" to issueId.toString(), "article_id" to articleId.toString()
    )

    /**
     * These are the exact event names reported, so renaming one changes what reporting receives.
     */
    companion object {
        const val EVENT_PAYWALL = "article_paywall"
        const val EVENT_OPEN_EXPLORE = "article_open_explore"
        // article_read carries reading_seconds as whole seconds, cut down by integer division:
        // 2999 ms reports 2, and under 1000 ms reports 0.
        const val EVENT_READ = "article_read"
        const val EVENT_OPEN = "article_open"
        const val EVENT_TEXT_TOOLS = "article_text_tools"
        const val EVENT_ENGAGED = "article_engaged_reading"
    }
}
