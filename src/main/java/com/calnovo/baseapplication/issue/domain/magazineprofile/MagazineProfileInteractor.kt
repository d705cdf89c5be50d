package com.calnovo.baseapplication.issue.domain.magazineprofile

import analytics.CalnovoAnalyticsRepository
import android.util.SparseArray
import api.NewsstandService
import app.stories.TocStory
import bf.TocListTransformer
import com.calnovo.baseapplication.issue.domain.RecommendationsInteractor
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository
import resources.ResourcesRepository
import review.PlayStoreReviewInteractor
import sdk.CalnovoSdkRepository
import sharing.SharingRepository

/**
 * The magazine profile's own steps beside loading and buying: whether purchases go through Google
 * Play, opening the issue in the reader (reported to the recommendation service, and counted
 * towards a store review), and the profile's analytics.
 */
@Suppress("unused")
class MagazineProfileInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val recommendationsInteractor: RecommendationsInteractor,
    private val calnovoSdkRepository: CalnovoSdkRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val resourcesRepository: ResourcesRepository,
    private val sharingRepository: SharingRepository,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val newsstandService: NewsstandService,
    private val playStoreReviewInteractor: PlayStoreReviewInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) {

    /**
     * The presenter uses this to decide whether to initialize the payments manager and whether a
     * paid issue goes through Google Play or the purchase summary.
     */
    fun shouldHandleGooglePurchase(): Boolean = configurationRepository.isGoogleIapEnabled()

    /**
     * The reader is opened first; the read event and the review request follow only once it has
     * opened. [isCheckout] (the issue was checked out just before) changes nothing here: the
     * checkout itself was tracked by [trackClickCheckout].
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun openReader(issueId: Int, publicationId: Int, isCheckout: Boolean) {
        // If opening the reader throws, neither the read event nor the review request happens.
        calnovoSdkRepository.openReader(issueId)
        recommendationsInteractor.trackReadEvent(publicationId, issueId)
        playStoreReviewInteractor.requestReviewIfNeeded()
    }

    /** The issue's table of contents as the profile lists it. */
    suspend fun getTocStories(issueId: Int): List<TocStory> = TocListTransformer.transformToIssueTocList(
        newsstandService.getIssueTableOfContents(newsstandsDatabaseRepository.getNewsstandInfo().id, issueId, TOC_LIMIT)
    ).stories.orEmpty()

    /**
     * A null publication name is sent as an empty string, so the event always carries that
     * parameter.
     */
    fun trackClickCheckout(publicationId: Int, issueId: Int, publicationName: String?) {
        val params = params(publicationId, issueId).apply {
            put(R.string.zsdk_an_param_publication_name, publicationName.orEmpty())
        }
        calnovoAnalyticsRepository.trackEventRes(R.string.an_click_checkout, params)
    }

    fun trackClickIssueProfileCard(
        publicationId: Int,
        issueId: Int,
        recommendationId: String,
        position: Int,
        listName: String,
        sourceScreen: String,
        articleId: Int
    ) {
        // Numbers go as strings, e.g. card position 3 as "3".
        val params = params(publicationId, issueId).apply {
            put(R.string.an_param_recommendation_id, recommendationId)
            put(R.string.an_param_clicked_card_position, position.toString())
            put(R.string.an_param_clicked_list_name, listName)
            // This key comes from the SDK's resources; the others come from the app's.
            put(com.calnovo.sdk.R.string.an_param_source_screen, sourceScreen)
            put(R.string.zsdk_an_param_article_id, articleId.toString())
        }
        calnovoAnalyticsRepository.trackEventRes(R.string.an_click_issue_profile_card, params)
    }

    /**
     * Every event from this class carries the publication and issue id. Keys are string resource
     * ids, which is why the map is a SparseArray keyed by Int.
     */
    private fun params(publicationId: Int, issueId: Int) = SparseArray<String>().apply {
        put(R.string.an_param_publication_id, publicationId.toString())
        put(R.string.an_param_issue_id, issueId.toString())
    }

    private companion object {
        /**
         * The limit sent with the table-of-contents request.
         */
        const val TOC_LIMIT = 100
    }
}
