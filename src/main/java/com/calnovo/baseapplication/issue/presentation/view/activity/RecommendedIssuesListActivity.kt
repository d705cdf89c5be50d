/*
 * Shows the recommendation service's issues for one list id through the shared issue-list base and
 * its presenter. getCallingIntent passes the id and title. Each tap runs the base handling first
 * and then reports the click to the presenter.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import cf.Publication
import com.calnovo.baseapplication.issue.presentation.presenter.RecommendationsIssueListPresenter
import com.calnovo.core.presentation.view.CalnovoToolbar
import javax.inject.Inject

/**
 * The issues the recommendation service suggests for a scenario; a tap on one is reported back to
 * the service as a click on its recommendation.
 */
class RecommendedIssuesListActivity : HiltRecommendedIssuesListActivity() {

    @Inject
    override lateinit var presenter: RecommendationsIssueListPresenter

    override fun configureToolbar(toolbar: CalnovoToolbar) {
        toolbar.setHomeAsUpEnabled(true)
    }

    override fun onClickIssueItem(view: View, issueView: Publication, issueListIdentifier: String, position: Int, parentListIdentifier: String?) {
        super.onClickIssueItem(view, issueView, issueListIdentifier, position, parentListIdentifier)
        // Only issues that carry a recommendationId are reported. The event pairs the list id and
        // the publication id with that recommendation id.
        issueView.recommendationId?.let { presenter.recClickEvent(issueListIdentifier, issueView.publicationId, it) }
    }

    companion object {
        /**
         * Uses the same extra keys as PublicationIssueListActivity but sets no view type id.
         */
        fun getCallingIntent(context: Context, title: String, id: String): Intent =
            Intent(context, RecommendedIssuesListActivity::class.java)
                .putExtra("ISSUE_LIST_IDENTIFIER", id)
                .putExtra("LIST_TITLE", title)
    }
}
