package com.calnovo.baseapplication.base.presentation.custom;

/**
 * Injects the dependencies of an IssueOptionsBottomSheet.
 */
public interface IssueOptionsBottomSheetInjector {
  /**
   * BaseBottomSheetFragment.inject casts its component to this type and calls this method.
   */
  void injectIssueOptionsBottomSheet(IssueOptionsBottomSheet issueOptionsBottomSheet);
}
