/*
 * Lets the activity component inject SyncLibraryActivity's presenter and repository.
 */
package com.calnovo.baseapplication.library.presentation.view.activity;

public interface SyncLibraryActivityComponent {
  void injectSyncLibraryActivity(SyncLibraryActivity syncLibraryActivity);
}
