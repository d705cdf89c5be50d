package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the FollowedItemsListViewModel key, derived from the class name through bj.e_2.e.
 */
public final class FollowedItemsListViewModelKeyProvider implements bj.c_2<String> {
    public static FollowedItemsListViewModelKeyProvider create() {
        return FollowedItemsListViewModelKeyProvider.FollowedItemsListViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return bj.e_2.e(FollowedItemsListViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class FollowedItemsListViewModelKeyProviderHolder {
        /**
         * Holder idiom: the singleton is created lazily and thread-safely on first create call.
         */
        private static final FollowedItemsListViewModelKeyProvider INSTANCE = new FollowedItemsListViewModelKeyProvider();
    }
}
