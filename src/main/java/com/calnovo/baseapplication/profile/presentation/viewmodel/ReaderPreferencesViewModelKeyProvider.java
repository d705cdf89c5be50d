package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the ReaderPreferencesViewModel key, derived from the class name through bj.e_2.e.
 */
public final class ReaderPreferencesViewModelKeyProvider implements bj.c_2<String> {
    public static ReaderPreferencesViewModelKeyProvider create() {
        return ReaderPreferencesViewModelKeyProvider.ReaderPreferencesViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return bj.e_2.e(ReaderPreferencesViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class ReaderPreferencesViewModelKeyProviderHolder {
        /**
         * Holder idiom: the singleton is created lazily and thread-safely on first create call.
         */
        private static final ReaderPreferencesViewModelKeyProvider INSTANCE = new ReaderPreferencesViewModelKeyProvider();
    }
}
