/*
 * Returns the fully qualified NotificationsPreferencesViewModel class name as a fixed string; the
 * private constructor prevents any instances.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

public final class NotificationsPreferencesViewModelName {
    public static String provide() {
        return "com.calnovo.baseapplication.profile.presentation.viewmodel.NotificationsPreferencesViewModel";
    }

    private NotificationsPreferencesViewModelName() {
    }
}
