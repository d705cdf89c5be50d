package com.calnovo.baseapplication.issue.presentation.view.custom;

/**
 * Injects the dependencies of {@link FilterMenuDialog}.
 */
public interface FilterIssuesDialogInjector {
  /**
   * Implemented by the generated component that owns the dialog.
   */
  void injectFilterIssuesDialogFragment(FilterMenuDialog filterMenuDialog);
}
