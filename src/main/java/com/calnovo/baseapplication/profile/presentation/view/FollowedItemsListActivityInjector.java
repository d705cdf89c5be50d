/*
 * Lets a Hilt component fill a FollowedItemsListActivity's fields.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface FollowedItemsListActivityInjector {
  void injectFollowedItemsListActivity(FollowedItemsListActivity followedItemsListActivity);
}
