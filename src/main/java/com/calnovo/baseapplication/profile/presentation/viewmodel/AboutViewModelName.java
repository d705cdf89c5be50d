/*
 * Returns the fully qualified AboutViewModel class name as a fixed string.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

public final class AboutViewModelName {
    public static String provide() {
        return "com.calnovo.baseapplication.profile.presentation.viewmodel.AboutViewModel";
    }

    private AboutViewModelName() {
    }
}
