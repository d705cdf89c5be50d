/*
 * Declares a single method that takes a RecommendedIssuesListActivity to have its fields injected.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

public interface RecommendedIssuesListActivityComponent {
  void injectRecommendedIssuesListActivity(RecommendedIssuesListActivity activity);
}
