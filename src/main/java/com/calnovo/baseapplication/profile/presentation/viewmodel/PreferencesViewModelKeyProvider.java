package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the PreferencesViewModel key, derived from the class name through bj.e_2.e.
 */
public final class PreferencesViewModelKeyProvider implements bj.c_2<String> {
    public static PreferencesViewModelKeyProvider create() {
        return PreferencesViewModelKeyProvider.PreferencesViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return bj.e_2.e(PreferencesViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class PreferencesViewModelKeyProviderHolder {
        /**
         * Holder idiom: the singleton is created lazily and thread-safely on first create call.
         */
        private static final PreferencesViewModelKeyProvider INSTANCE = new PreferencesViewModelKeyProvider();
    }
}
