/*
 * Dagger factory for the AccountViewModel key. Both get() and the static provide() return the
 * constant from AccountViewModelName, and a null value would make the check throw a
 * NullPointerException.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the AccountViewModel key, derived from the class name through Preconditions.checkNotNullFromProvides.
 */
public final class AccountViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static AccountViewModelKeyProvider create() {
        return AccountViewModelKeyProvider.AccountViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AccountViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class creates the single instance on the first create() call.
     */
    private static final class AccountViewModelKeyProviderHolder {
        private static final AccountViewModelKeyProvider INSTANCE = new AccountViewModelKeyProvider();
    }
}
