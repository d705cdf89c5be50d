/*
 * Dagger factory for the LibraryPreferencesViewModel key. Both get() and the static provide()
 * return the constant from LibraryPreferencesViewModelName, and a null value would make the check
 * throw a NullPointerException.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the LibraryPreferencesViewModel key, derived from the class name through Preconditions.checkNotNullFromProvides.
 */
public final class LibraryPreferencesViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static LibraryPreferencesViewModelKeyProvider create() {
        // Every call returns the same instance, because no per-call state is kept.
        return LibraryPreferencesViewModelKeyProvider.LibraryPreferencesViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LibraryPreferencesViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class creates the single instance on the first create() call.
     */
    private static final class LibraryPreferencesViewModelKeyProviderHolder {
        private static final LibraryPreferencesViewModelKeyProvider INSTANCE = new LibraryPreferencesViewModelKeyProvider();
    }
}
