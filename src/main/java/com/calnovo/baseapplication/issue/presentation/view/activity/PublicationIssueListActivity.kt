/*
 * Shows a publication's back issues of one classification through the shared issue-list base and
 * its presenter. Callers build the intent with getCallingIntent, which stores the publication id,
 * the title for the chosen classification, both section titles and the sort type. The activity
 * copies that sort type into the presenter once the base has set the presenter up.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity

import android.content.Context
import android.content.Intent
import com.calnovo.baseapplication.issue.presentation.presenter.IssueListPresenter2
import com.calnovo.core.presentation.view.CalnovoToolbar
import javax.inject.Inject

/**
 * A publication's back issues of one classification: its recent issues (0) or its special issues
 * (1), titled with the matching section name.
 */
class PublicationIssueListActivity : HiltPublicationIssueListActivity() {

    @Inject
    override lateinit var presenter: IssueListPresenter2

    override fun configureToolbar(toolbar: CalnovoToolbar) {
        toolbar.setHomeAsUpEnabled(true)
    }

    override fun initializePresenter() {
        super.initializePresenter()
        // A missing extra gives 0, the recent issues.
        presenter.classification = intent.getIntExtra(EXTRA_SORT_TYPE, 0)
    }

    companion object {
        const val EXTRA_SORT_TYPE = "SORT_TYPE"
        const val EXTRA_RECENT_TITLE = "RECENT_ISSUES_TITLE"
        const val EXTRA_SPECIAL_TITLE = "SPECIAL_ISSUES_TITLE"

        /**
         * The list title is the special title only when sortType is exactly 1; any other value,
         * such as 2, gets the recent title while 2 is still passed on as the sort type. The view
         * type id is always 3.
         */
        fun getCallingIntent(
            context: Context,
            recentIssuesTitle: String,
            specialIssuesTitle: String,
            publicationId: Int,
            sortType: Int
        ): Intent = Intent(context, PublicationIssueListActivity::class.java)
            .putExtra("ISSUE_LIST_IDENTIFIER", publicationId.toString())
            .putExtra("LIST_TITLE", if (sortType == 1) specialIssuesTitle else recentIssuesTitle)
            .putExtra("LIST_VIEW_TYPE_ID", 3)
            .putExtra(EXTRA_RECENT_TITLE, recentIssuesTitle)
            .putExtra(EXTRA_SPECIAL_TITLE, specialIssuesTitle)
            .putExtra(EXTRA_SORT_TYPE, sortType)
    }
}
