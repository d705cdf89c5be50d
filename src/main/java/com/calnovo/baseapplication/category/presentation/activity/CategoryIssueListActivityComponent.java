package com.calnovo.baseapplication.category.presentation.activity;

/**
 * Entry point that fills a CategoryIssueListActivity's fields.
 */
public interface CategoryIssueListActivityComponent {
  /**
   * Called at most once per activity, from CategoryBaseActivity.inject().
   */
  void injectCategoryIssueListActivity(CategoryIssueListActivity activity);
}
