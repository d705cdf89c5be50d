/*
 * Dagger factory for the ReaderPreferencesViewModel key. Both get() and the static provide()
 * return the constant from ReaderPreferencesViewModelName, and a null value would make the check
 * throw a NullPointerException.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the ReaderPreferencesViewModel key, derived from the class name through Preconditions.checkNotNullFromProvides.
 */
public final class ReaderPreferencesViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static ReaderPreferencesViewModelKeyProvider create() {
        // Every call returns the same instance, because no per-call state is kept.
        return ReaderPreferencesViewModelKeyProvider.ReaderPreferencesViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReaderPreferencesViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class creates the single instance on the first create() call.
     */
    private static final class ReaderPreferencesViewModelKeyProviderHolder {
        private static final ReaderPreferencesViewModelKeyProvider INSTANCE = new ReaderPreferencesViewModelKeyProvider();
    }
}
