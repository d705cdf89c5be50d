/*
 * Declares a single method that takes a PublicationIssueListActivity to have its fields injected.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

public interface PublicationIssueListActivityComponent {
  void injectPublicationIssueListActivity(PublicationIssueListActivity activity);
}
