/*
 * Dagger factory for the NewsstandSelectorViewModel key. Both get() and the static provide()
 * return the constant from NewsstandSelectorViewModelName, and a null value would make the check
 * throw a NullPointerException.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel;

/**
 * Supplies the NewsstandSelectorViewModel key, derived from the class name through Preconditions.checkNotNullFromProvides.
 */
public final class NewsstandSelectorViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static NewsstandSelectorViewModelKeyProvider create() {
        // Every call returns the same instance, because no per-call state is kept.
        return NewsstandSelectorViewModelKeyProvider.NewsstandSelectorViewModelKeyProviderHolder.INSTANCE;
    }

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewsstandSelectorViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class creates the single instance on the first create() call.
     */
    private static final class NewsstandSelectorViewModelKeyProviderHolder {
        private static final NewsstandSelectorViewModelKeyProvider INSTANCE = new NewsstandSelectorViewModelKeyProvider();
    }
}
