package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the NotificationsPreferencesViewModel key, derived from the class name through
 * bj.e_2.e.
 */
public final class NotificationsPreferencesViewModelKeyProvider implements bj.c_2<String> {
    public static NotificationsPreferencesViewModelKeyProvider create() {
        return NotificationsPreferencesViewModelKeyProvider.NotificationsPreferencesViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return bj.e_2.e(NotificationsPreferencesViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class NotificationsPreferencesViewModelKeyProviderHolder {
        /**
         * Holder idiom: the singleton is created lazily and thread-safely on first create call.
         */
        private static final NotificationsPreferencesViewModelKeyProvider INSTANCE = new NotificationsPreferencesViewModelKeyProvider();
    }
}
