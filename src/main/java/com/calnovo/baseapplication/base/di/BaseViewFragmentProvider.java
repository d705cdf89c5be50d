/*
 * Dagger factory that supplies BaseView3 from the current Fragment. get reads a fragment from its
 * provider each time and passes it to provideView, which calls BaseViewModule's companion.
 */
package com.calnovo.baseapplication.base.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import com.calnovo.baseapplication.base.presentation.view.BaseView3;

import javax.inject.Provider;

public final class BaseViewFragmentProvider implements dagger.internal.Factory<BaseView3> {
    private final Provider<Fragment> fragmentProvider;

    public BaseViewFragmentProvider(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static BaseViewFragmentProvider create(Provider<Fragment> fragmentProvider) {
        return new BaseViewFragmentProvider(fragmentProvider);
    }

    /**
     * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static BaseView3 provideView(Fragment fragment) {
        // Throws NullPointerException if the module returns null, so dependents never receive a
        // null view.
        return Preconditions.checkNotNullFromProvides(BaseViewModule.Companion.provideView(fragment));
    }

    @Override
    public BaseView3 get() {
        return provideView(fragmentProvider.get());
    }
}
