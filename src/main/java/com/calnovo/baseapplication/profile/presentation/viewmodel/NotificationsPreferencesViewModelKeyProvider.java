/*
 * Dagger factory for the NotificationsPreferencesViewModel key. Both get() and the static
 * provide() return the constant from NotificationsPreferencesViewModelName, and a null value would
 * make the check throw a NullPointerException.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the NotificationsPreferencesViewModel key, derived from the class name through
 * Preconditions.checkNotNullFromProvides.
 */
public final class NotificationsPreferencesViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static NotificationsPreferencesViewModelKeyProvider create() {
        // Every call returns the same instance, because the factory keeps no per-call state.
        return NotificationsPreferencesViewModelKeyProvider.NotificationsPreferencesViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NotificationsPreferencesViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class creates the single instance on the first create() call.
     */
    private static final class NotificationsPreferencesViewModelKeyProviderHolder {
        private static final NotificationsPreferencesViewModelKeyProvider INSTANCE = new NotificationsPreferencesViewModelKeyProvider();
    }
}
