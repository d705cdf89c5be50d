/*
 * Dagger factory for the PreferencesViewModel key. Both get() and the static provide() return the
 * constant from PreferencesViewModelName, and a null value would make the check throw a
 * NullPointerException.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the PreferencesViewModel key, derived from the class name through Preconditions.checkNotNullFromProvides.
 */
public final class PreferencesViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static PreferencesViewModelKeyProvider create() {
        return PreferencesViewModelKeyProvider.PreferencesViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PreferencesViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class creates the single instance the first time create() is called.
     */
    private static final class PreferencesViewModelKeyProviderHolder {
        private static final PreferencesViewModelKeyProvider INSTANCE = new PreferencesViewModelKeyProvider();
    }
}
