package com.calnovo.baseapplication.issue.presentation.view.activity;

/**
 * Implemented by the activity component; HiltIssueCoverActivity calls it once to inject the cover
 * screen.
 */
public interface IssueCoverActivityInjector {
  /**
   * Receives the activity cast from its base class and fills its injected fields.
   */
  void injectIssueCoverActivity(IssueCoverActivity issueCoverActivity);
}
