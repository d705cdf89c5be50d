package com.calnovo.baseapplication.base.presentation.view

import cf.IssueDetailView
import com.calnovo.core.presentation.presenter.BasePresenter2

/** What the read-latest-issue dialog asks of its presenter. */
interface ReadLatestIssueView : BasePresenter2 {
    fun navigateToBackHome()
    fun navigateToReadLatestIssue(issueDetailView: IssueDetailView)
}
