package com.calnovo.baseapplication.base.presentation.dialog;

/**
 * Injects the dependencies of a ReadLatestIssueDialogFragment.
 */
public interface ReadLatestIssueDialogFragmentInjector {
  /**
   * HiltReadLatestIssueDialogFragment.inject casts its component to this type before calling this.
   */
  void injectReadLatestIssueDialogFragment(ReadLatestIssueDialogFragment readLatestIssueDialogFragment);
}
