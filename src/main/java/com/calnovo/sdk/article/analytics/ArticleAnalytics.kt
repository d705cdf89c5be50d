package com.calnovo.sdk.article.analytics

import analytics.CalnovoAnalyticsRepository
import com.calnovo.sdk.article.domain.model.ArticleInformation
import javax.inject.Inject

/** The article reader's analytics events. */
class ArticleAnalytics @Inject constructor(private val analyticsRepository: CalnovoAnalyticsRepository) {

    /** A paywall preview was shown instead of the article. */
    fun trackEventPaywall(preview: ArticleInformation.Preview) {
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

    companion object {
        const val EVENT_PAYWALL = "article_paywall"
    }
}
