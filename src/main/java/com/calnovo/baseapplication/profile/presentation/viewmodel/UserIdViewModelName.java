/*
 * Returns the fully qualified UserIdViewModel class name as a fixed string.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

public final class UserIdViewModelName {
    public static String provide() {
        return "com.calnovo.baseapplication.profile.presentation.viewmodel.UserIdViewModel";
    }

    private UserIdViewModelName() {
    }
}
