package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the ProfileViewModel key, derived from the class name through bj.e_2.e.
 */
public final class ProfileViewModelKeyProvider implements bj.c_2<String> {
    public static ProfileViewModelKeyProvider create() {
        return ProfileViewModelKeyProvider.ProfileViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return bj.e_2.e(ProfileViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class ProfileViewModelKeyProviderHolder {
        /**
         * Holder idiom: the singleton is created lazily and thread-safely on first create call.
         */
        private static final ProfileViewModelKeyProvider INSTANCE = new ProfileViewModelKeyProvider();
    }
}
