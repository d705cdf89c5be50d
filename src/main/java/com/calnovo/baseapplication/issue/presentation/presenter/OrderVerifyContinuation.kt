/*
 * Refreshes single-issue status, then subscription status, in sequence for the current issue.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

suspend fun MagazineProfilePresenter.orderVerifyContinuation() {
  getSingleIssueStatus(issueDetailView)
  getSubscriptionStatus(issueDetailView)
}
