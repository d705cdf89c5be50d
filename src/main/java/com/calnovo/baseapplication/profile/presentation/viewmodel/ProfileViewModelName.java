/*
 * Returns the fully qualified ProfileViewModel class name as a fixed string.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

public final class ProfileViewModelName {
    public static String provide() {
        return "com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel";
    }

    private ProfileViewModelName() {
    }
}
