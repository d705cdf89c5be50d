/*
 * Declares a single method that takes a TocListActivity to have its fields injected.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

public interface TocListActivityComponent {
  void injectTocListActivity(TocListActivity activity);
}
