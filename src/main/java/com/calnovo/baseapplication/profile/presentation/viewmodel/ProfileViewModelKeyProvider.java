/*
 * Dagger factory for the ProfileViewModel key. Both get() and the static provide() return the
 * constant from ProfileViewModelName, and a null value would make the check throw a
 * NullPointerException.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the ProfileViewModel key, derived from the class name through Preconditions.checkNotNullFromProvides.
 */
public final class ProfileViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static ProfileViewModelKeyProvider create() {
        return ProfileViewModelKeyProvider.ProfileViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProfileViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class creates the single instance on the first create() call.
     */
    private static final class ProfileViewModelKeyProviderHolder {
        private static final ProfileViewModelKeyProvider INSTANCE = new ProfileViewModelKeyProvider();
    }
}
