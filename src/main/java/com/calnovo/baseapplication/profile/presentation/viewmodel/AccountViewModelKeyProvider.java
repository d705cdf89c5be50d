package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the AccountViewModel key, derived from the class name through bj.e_2.e.
 */
public final class AccountViewModelKeyProvider implements bj.c_2<String> {
    public static AccountViewModelKeyProvider create() {
        return AccountViewModelKeyProvider.AccountViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return bj.e_2.e(AccountViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class AccountViewModelKeyProviderHolder {
        /**
         * Holder idiom: the singleton is created lazily and thread-safely on first create call.
         */
        private static final AccountViewModelKeyProvider INSTANCE = new AccountViewModelKeyProvider();
    }
}
