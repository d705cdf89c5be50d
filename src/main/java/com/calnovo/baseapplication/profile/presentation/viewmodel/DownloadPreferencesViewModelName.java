/*
 * Returns the fully qualified DownloadPreferencesViewModel class name as a fixed string; the
 * private constructor prevents instances.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

public final class DownloadPreferencesViewModelName {
    public static String provide() {
        return "com.calnovo.baseapplication.profile.presentation.viewmodel.DownloadPreferencesViewModel";
    }

    private DownloadPreferencesViewModelName() {
    }
}
