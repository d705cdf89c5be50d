/*
 * Reads the current issue and publication ids from issueDetailView and asks the interactor to open
 * the reader.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

internal suspend fun MagazineProfilePresenter.openReaderContinuation(isCheckout: Boolean) {
  val issueId = issueDetailView.issueId
  val publicationId = issueDetailView.publicationId

  // The issue id comes before the publication id here.
  magazineProfileInteractor.openReader(issueId, publicationId, isCheckout)
}
