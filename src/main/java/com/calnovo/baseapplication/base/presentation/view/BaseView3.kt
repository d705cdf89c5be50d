package com.calnovo.baseapplication.base.presentation.view

/** The view behind the read-latest-issue dialog: loading, closing, and its error states. */
interface BaseView3 : BaseView {
    fun showLoading()
    fun hideLoading()
    /**
     * hide closes the dialog itself; hideLoading only ends the loading state.
     */
    fun hide()
    fun showForbiddenDownloadError(publicationId: Int, issueId: Int)
}
