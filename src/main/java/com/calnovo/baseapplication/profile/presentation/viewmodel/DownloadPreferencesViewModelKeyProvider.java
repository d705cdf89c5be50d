package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the DownloadPreferencesViewModel key, derived from the class name through bj.e_2.e.
 */
public final class DownloadPreferencesViewModelKeyProvider implements bj.c_2<String> {
    public static DownloadPreferencesViewModelKeyProvider create() {
        return DownloadPreferencesViewModelKeyProvider.DownloadPreferencesViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return bj.e_2.e(DownloadPreferencesViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class DownloadPreferencesViewModelKeyProviderHolder {
        /**
         * Holder idiom: the singleton is created lazily and thread-safely on first create call.
         */
        private static final DownloadPreferencesViewModelKeyProvider INSTANCE = new DownloadPreferencesViewModelKeyProvider();
    }
}
