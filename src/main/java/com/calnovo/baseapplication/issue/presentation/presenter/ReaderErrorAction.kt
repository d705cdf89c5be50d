/*
 * Error callback for the reader that reports failures through the presenter's handleError.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

internal class ReaderErrorAction(private val handle: MagazineProfilePresenter): (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    // The ids are read when the error arrives, not when the action is built, so they follow the
    // presenter's current issue.
    val publicationId = handle.issueDetailView.publicationId
    val issueId = handle.issueDetailView.issueId
    handle.handleError(error, publicationId, issueId)
  }
}
