package com.calnovo.baseapplication.thankyou.presentation

import com.calnovo.baseapplication.base.presentation.view.BaseView

/** The thank-you page after a single-issue or subscription order, as its presenter drives it. */
interface ThankYouView : BaseView {
    /**
     * Each of these sets the message and, on first show only, tracks the purchase.
     */
    fun showSingleIssueData()
    fun showSubscriptionData()
    fun showLoading()
    fun hideLoading()
    fun showForbiddenDownloadError(throwable: Throwable, publicationId: Int, issueId: Int)
}
