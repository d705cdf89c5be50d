package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the AboutViewModel key, derived from the class name through bj.e_2.e.
 */
public final class AboutViewModelKeyProvider implements bj.c_2<String> {
    public static AboutViewModelKeyProvider create() {
        return AboutViewModelKeyProvider.AboutViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return bj.e_2.e(AboutViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class AboutViewModelKeyProviderHolder {
        /**
         * Holder idiom: the singleton is created lazily and thread-safely on first create call.
         */
        private static final AboutViewModelKeyProvider INSTANCE = new AboutViewModelKeyProvider();
    }
}
