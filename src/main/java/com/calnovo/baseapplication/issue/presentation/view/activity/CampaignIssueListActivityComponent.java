/*
 * Declares the call HiltCampaignIssueListActivity.inject makes, passing its own activity to have
 * its fields injected.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

public interface CampaignIssueListActivityComponent {
  void injectCampaignIssueListActivity(CampaignIssueListActivity activity);
}
