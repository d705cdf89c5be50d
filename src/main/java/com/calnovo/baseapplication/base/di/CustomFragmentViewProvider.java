/*
 * Dagger factory that supplies CustomViewContract from the current Fragment; get fetches a
 * fragment on every call and routes it through provideView to CustomViewModule's companion.
 */
package com.calnovo.baseapplication.base.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import com.calnovo.baseapplication.base.presentation.custom.CustomViewContract;

import javax.inject.Provider;

public final class CustomFragmentViewProvider implements dagger.internal.Factory<CustomViewContract> {
    private final Provider<Fragment> fragmentProvider;

    public CustomFragmentViewProvider(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static CustomFragmentViewProvider create(Provider<Fragment> fragmentProvider) {
        return new CustomFragmentViewProvider(fragmentProvider);
    }

    /**
     * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CustomViewContract provideView(Fragment fragment) {
        // A null from the module makes this throw NullPointerException rather than injecting null.
        return Preconditions.checkNotNullFromProvides(CustomViewModule.Companion.provideView(fragment));
    }

    @Override
    public CustomViewContract get() {
        // No caching here: each get call runs the module's provideView again.
        return provideView(fragmentProvider.get());
    }
}
