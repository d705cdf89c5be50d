/*
 * Dagger factory that produces the start-reading view contract from the current Activity. get asks
 * the activity provider for an activity on each call and passes it to provideView, which delegates
 * to AycrStartReadingModule's companion.
 */
package com.calnovo.baseapplication.aycrsubscriptionpage.di;

import android.app.Activity;

import dagger.internal.Factory;

import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingViewContract;

import javax.inject.Provider;

public final class AycrStartReadingViewProvider implements Factory<AycrStartReadingViewContract> {
    private final Provider<Activity> activityProvider;

    public AycrStartReadingViewProvider(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static AycrStartReadingViewProvider create(Provider<Activity> activityProvider) {
        return new AycrStartReadingViewProvider(activityProvider);
    }

    /**
     * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static AycrStartReadingViewContract provideView(Activity activity) {
        // A null result from the module makes this call throw NullPointerException instead of
        // handing null to the dependent.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AycrStartReadingModule.Companion.provideView(activity));
    }

    @Override
    public AycrStartReadingViewContract get() {
        return provideView(activityProvider.get());
    }
}
