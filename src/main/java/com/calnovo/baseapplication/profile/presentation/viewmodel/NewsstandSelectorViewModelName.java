/*
 * Returns the fully qualified NewsstandSelectorViewModel class name as a fixed string; the private
 * constructor prevents instances.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

public final class NewsstandSelectorViewModelName {
    public static String provide() {
        return "com.calnovo.baseapplication.profile.presentation.viewmodel.NewsstandSelectorViewModel";
    }

    private NewsstandSelectorViewModelName() {
    }
}
