package com.calnovo.baseapplication.category.presentation.activity;

import categorylist.CategoryIssueListPresenter;

/** Sets the injected fields of CategoryIssueListActivity; the DI component calls these. */
public final class CategoryIssueListActivity_MembersInjector {
  /**
   * Private: the class only holds static setters.
   */
  private CategoryIssueListActivity_MembersInjector() {
  }

  public static void injectPresenter(CategoryIssueListActivity instance, CategoryIssueListPresenter presenter) {
    // The presenter field must be visible in this package for this direct assignment.
    instance.presenter = presenter;
  }
}
