/*
 * Dagger factory for the FollowedItemsListViewModel key. Both get() and the static provide()
 * return the constant from FollowedItemsListViewModelName, and a null value would make the check
 * throw a NullPointerException.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the FollowedItemsListViewModel key, derived from the class name through Preconditions.checkNotNullFromProvides.
 */
public final class FollowedItemsListViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static FollowedItemsListViewModelKeyProvider create() {
        // Every call returns the same instance, because no per-call state is kept.
        return FollowedItemsListViewModelKeyProvider.FollowedItemsListViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FollowedItemsListViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class creates the single instance on the first create() call.
     */
    private static final class FollowedItemsListViewModelKeyProviderHolder {
        private static final FollowedItemsListViewModelKeyProvider INSTANCE = new FollowedItemsListViewModelKeyProvider();
    }
}
