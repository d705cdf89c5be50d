/*
 * Returns the fully qualified LibraryPreferencesViewModel class name as a fixed string; the
 * private constructor prevents instances.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

public final class LibraryPreferencesViewModelName {
    public static String provide() {
        return "com.calnovo.baseapplication.profile.presentation.viewmodel.LibraryPreferencesViewModel";
    }

    private LibraryPreferencesViewModelName() {
    }
}
