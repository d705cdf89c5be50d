/*
 * Declares a single method that takes a MagazineProfileActivity to have its fields injected.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

public interface MagazineProfileActivityComponent {
  void injectMagazineProfileActivity(MagazineProfileActivity activity);
}
