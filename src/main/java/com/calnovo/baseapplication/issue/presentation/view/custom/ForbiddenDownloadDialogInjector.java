package com.calnovo.baseapplication.issue.presentation.view.custom;

/**
 * Injects the dependencies of {@link DownloadUsingDataDialogFragment}.
 */
public interface ForbiddenDownloadDialogInjector {
  /**
   * Implemented by the generated component; HiltForbiddenDownloadDialogFragment casts to it.
   */
  void injectForbiddenDownloadDialogFragment(DownloadUsingDataDialogFragment dialogFragment);
}
