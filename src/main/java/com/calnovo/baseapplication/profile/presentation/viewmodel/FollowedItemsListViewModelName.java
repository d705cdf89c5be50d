/*
 * Returns the fully qualified FollowedItemsListViewModel class name as a fixed string; the private
 * constructor prevents instances.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

public final class FollowedItemsListViewModelName {
    public static String provide() {
        return "com.calnovo.baseapplication.profile.presentation.viewmodel.FollowedItemsListViewModel";
    }

    private FollowedItemsListViewModelName() {
    }
}
