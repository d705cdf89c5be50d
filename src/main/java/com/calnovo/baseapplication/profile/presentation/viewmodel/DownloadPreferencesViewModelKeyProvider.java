/*
 * Dagger factory for the DownloadPreferencesViewModel key. Both get() and the static provide()
 * return the constant from DownloadPreferencesViewModelName, and a null value would make the check
 * throw a NullPointerException.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the DownloadPreferencesViewModel key, derived from the class name through Preconditions.checkNotNullFromProvides.
 */
public final class DownloadPreferencesViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static DownloadPreferencesViewModelKeyProvider create() {
        // Every call returns the same instance, because no per-call state is kept.
        return DownloadPreferencesViewModelKeyProvider.DownloadPreferencesViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DownloadPreferencesViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class creates the single instance on the first create() call.
     */
    private static final class DownloadPreferencesViewModelKeyProviderHolder {
        private static final DownloadPreferencesViewModelKeyProvider INSTANCE = new DownloadPreferencesViewModelKeyProvider();
    }
}
