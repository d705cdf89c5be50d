/*
 * Dagger factory for the SupportViewModel key. Both get() and the static provide() return the
 * constant from SupportViewModelName, and a null value would make the check throw a
 * NullPointerException.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the SupportViewModel key, derived from the class name through Preconditions.checkNotNullFromProvides.
 */
public final class SupportViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static SupportViewModelKeyProvider create() {
        return SupportViewModelKeyProvider.SupportViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SupportViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class creates the single instance on the first create() call.
     */
    private static final class SupportViewModelKeyProviderHolder {
        private static final SupportViewModelKeyProvider INSTANCE = new SupportViewModelKeyProvider();
    }
}
