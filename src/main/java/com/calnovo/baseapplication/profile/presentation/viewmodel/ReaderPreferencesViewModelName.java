/*
 * Returns the fully qualified ReaderPreferencesViewModel class name as a fixed string; the private
 * constructor prevents instances.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

public final class ReaderPreferencesViewModelName {
    public static String provide() {
        return "com.calnovo.baseapplication.profile.presentation.viewmodel.ReaderPreferencesViewModel";
    }

    private ReaderPreferencesViewModelName() {
    }
}
