package com.calnovo.baseapplication.issue.presentation.view.activity;

/**
 * Implemented by the activity component; HiltIssueMoreInfoActivity calls it once to inject the
 * "more info" screen.
 */
public interface IssueMoreInfoActivityInjector {
  /**
   * Receives the activity cast from its base class and fills its injected fields.
   */
  void injectIssueMoreInfoActivity(IssueMoreInfoActivity issueMoreInfoActivity);
}
