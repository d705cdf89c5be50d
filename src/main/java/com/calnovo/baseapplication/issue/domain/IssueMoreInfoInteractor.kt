/*
 * Builds analytics parameter sets keyed by string resource ids and hands them to the analytics
 * repository. It sends one screen view for the issue's more-info screen and one click event for
 * each tapped category. Both carry the publication and issue ids, and the click also carries the
 * category id.
 */
package com.calnovo.baseapplication.issue.domain

import analytics.CalnovoAnalyticsRepository
import android.util.SparseArray
import com.horticulture.magazine.R
import javax.inject.Inject

/**
 * Analytics of an issue's "more info" screen: the screen itself and the clicks on its categories.
 */
class IssueMoreInfoInteractor @Inject constructor(
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) {

    fun trackScreen(publicationId: String, issueId: String) {
        // The keys are int resource ids of the parameter names, which fits SparseArray's int keys.
        val params = SparseArray<String>().apply {
            put(R.string.an_param_publication_id, publicationId)
            put(R.string.an_param_issue_id, issueId)
        }
        calnovoAnalyticsRepository.trackScreenRes(R.string.an_shop, R.string.an_screen_issue_more_info, params)
    }

    fun trackEventClickCategoryIssueProfile(publicationId: String, issueId: String, categoryId: String) {
        val params = SparseArray<String>().apply {
            put(R.string.an_param_publication_id, publicationId)
            put(R.string.an_param_issue_id, issueId)
            put(R.string.an_param_category_id, categoryId)
        }
        // Unlike the screen call, the event takes a single event resource and no second resource.
        calnovoAnalyticsRepository.trackEventRes(R.string.an_click_category_issue_profile, params)
    }
}
