/*
 * Dagger factory for the UserIdViewModel key. Both get() and the static provide() return the
 * constant from UserIdViewModelName, and a null value would make the check throw a
 * NullPointerException.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the UserIdViewModel key, derived from the class name through Preconditions.checkNotNullFromProvides.
 */
public final class UserIdViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static UserIdViewModelKeyProvider create() {
        return UserIdViewModelKeyProvider.UserIdViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(UserIdViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class creates the single instance on the first create() call.
     */
    private static final class UserIdViewModelKeyProviderHolder {
        private static final UserIdViewModelKeyProvider INSTANCE = new UserIdViewModelKeyProvider();
    }
}
