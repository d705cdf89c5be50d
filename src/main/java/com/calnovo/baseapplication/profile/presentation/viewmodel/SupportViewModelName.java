/*
 * Returns the fully qualified SupportViewModel class name as a fixed string.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

public final class SupportViewModelName {
    public static String provide() {
        return "com.calnovo.baseapplication.profile.presentation.viewmodel.SupportViewModel";
    }

    private SupportViewModelName() {
    }
}
