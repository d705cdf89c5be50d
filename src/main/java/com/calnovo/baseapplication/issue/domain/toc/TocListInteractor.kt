/*
 * Fetches an issue's table of contents and sends analytics for the issue stories list. The fetch
 * reads the stored newsstand record first, because its id scopes the remote call. It then hands
 * the service response to TocListTransformer. The two tracking methods each build a SparseArray
 * keyed by string resource ids and pass it to the analytics repository. They share no state with
 * the fetch or with each other.
 */
package com.calnovo.baseapplication.issue.domain.toc

import app.stories.TocInformation
import android.util.SparseArray
import bf.TocListTransformer
import com.horticulture.magazine.R
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import api.NewsstandService
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository
import analytics.CalnovoAnalyticsRepository

class TocListInteractor @Inject constructor(
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val newsstandsService: NewsstandService,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) {

    /**
     * Suspends while the newsstand record is read and the contents are requested; nothing here
     * catches errors, so a failure in either call reaches the caller.
     */
    suspend fun getIssueTocInformationList(issueId: Int): TocInformation {
        val newsstandInfo: NewsstandInfoDdo = newsstandsDatabaseRepository.getNewsstandInfo()
        // The newsstand record must be read before this call because its id is the first argument
        // to the service.
        return TocListTransformer.transformToIssueTocList(
            newsstandsService.getIssueTableOfContents(newsstandInfo.id,
                    issueId, 100))
    }

    fun trackScreen(issueId: Int, publicationId: Int) {
        // The keys are string resource ids, not text, and SparseArray replaces the value when the
        // same key is put twice.
        val analyticsParams = SparseArray<String>().apply {
            put(R.string.an_param_issue_id, issueId.toString())
            put(R.string.an_param_publication_id, publicationId.toString())
        }
        calnovoAnalyticsRepository.sendScreen(R.string.an_shop, R.string.an_screen_issue_stories_list, analyticsParams)
    }

    fun trackClick(publicationId: Int,
                   issueId: Int,
                   articleId: Int,
                   listName: String,
                   position: Int,
                   sourceScreen: String) {
        // The click event carries the screen it came from and the list name alongside the ids, so
        // clicks can be told apart by source.
        val analyticsParams = SparseArray<String>().apply {
            put(R.string.an_param_publication_id, publicationId.toString())
            put(R.string.an_param_issue_id, issueId.toString())
            put(R.string.zsdk_an_param_article_id, articleId.toString())
            put(R.string.an_param_clicked_list_name, listName)
            // This key resolves through the SDK's resources, while every other key in this method
            // comes from the app's R.
            put(com.calnovo.sdk.R.string.an_param_source_screen, sourceScreen)
        }
        calnovoAnalyticsRepository.sendEvent(R.string.an_click_issue_profile_card, analyticsParams)
    }
}
