/*
 * Dagger factory for the AboutViewModel key. Both get() and the static provide() return the
 * constant from AboutViewModelName, and a null value would make the check throw a
 * NullPointerException.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the AboutViewModel key, derived from the class name through Preconditions.checkNotNullFromProvides.
 */
public final class AboutViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static AboutViewModelKeyProvider create() {
        return AboutViewModelKeyProvider.AboutViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AboutViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class creates the single instance on the first create() call.
     */
    private static final class AboutViewModelKeyProviderHolder {
        private static final AboutViewModelKeyProvider INSTANCE = new AboutViewModelKeyProvider();
    }
}
