/*
 * Returns the fully qualified PreferencesViewModel class name as a fixed string; it cannot be
 * instantiated.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

public final class PreferencesViewModelName {
    public static String provide() {
        return "com.calnovo.baseapplication.profile.presentation.viewmodel.PreferencesViewModel";
    }

    private PreferencesViewModelName() {
    }
}
