package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the LibraryPreferencesViewModel key, derived from the class name through bj.e_2.e.
 */
public final class LibraryPreferencesViewModelKeyProvider implements bj.c_2<String> {
    public static LibraryPreferencesViewModelKeyProvider create() {
        return LibraryPreferencesViewModelKeyProvider.LibraryPreferencesViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return bj.e_2.e(LibraryPreferencesViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class LibraryPreferencesViewModelKeyProviderHolder {
        /**
         * Holder idiom: the singleton is created lazily and thread-safely on first create call.
         */
        private static final LibraryPreferencesViewModelKeyProvider INSTANCE = new LibraryPreferencesViewModelKeyProvider();
    }
}
