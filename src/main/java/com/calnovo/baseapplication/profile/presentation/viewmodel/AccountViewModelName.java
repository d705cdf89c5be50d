/*
 * Returns the fully qualified AccountViewModel class name as a fixed string.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

public final class AccountViewModelName {
    public static String provide() {
        return "com.calnovo.baseapplication.profile.presentation.viewmodel.AccountViewModel";
    }

    private AccountViewModelName() {
    }
}
