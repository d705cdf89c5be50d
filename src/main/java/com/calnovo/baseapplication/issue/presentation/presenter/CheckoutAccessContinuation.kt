/*
 * Records a checkout click for the current issue, then runs the SDK checkout and returns its
 * Boolean result.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import cf.IssueDetailView

suspend fun MagazineProfilePresenter.checkoutAccessContinuation(
    issueDetailView: IssueDetailView): Boolean {
  // Tracking runs first, so the click is recorded even if the checkout call later throws.
  magazineProfileInteractor.trackClickCheckout(issueDetailView.publicationId,
      issueDetailView.issueId, issueDetailView.publicationName)

  return calnovoSdkInteractor.checkout(issueDetailView.publicationId, issueDetailView.issueId,
      true)
}
