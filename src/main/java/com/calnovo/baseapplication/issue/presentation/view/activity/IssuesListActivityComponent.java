package com.calnovo.baseapplication.issue.presentation.view.activity;

/**
 * Entry point whose single method fills an IssuesListActivity's fields.
 */
public interface IssuesListActivityComponent {
  void injectIssuesListActivity(IssuesListActivity activity);
}
