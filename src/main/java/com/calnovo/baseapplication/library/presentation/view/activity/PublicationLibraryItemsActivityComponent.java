/*
 * Lets the activity component inject PublicationLibraryItemsActivity's fields.
 */
package com.calnovo.baseapplication.library.presentation.view.activity;

public interface PublicationLibraryItemsActivityComponent {
  void injectPublicationLibraryItemsActivity(PublicationLibraryItemsActivity publicationLibraryItemsActivity);
}
