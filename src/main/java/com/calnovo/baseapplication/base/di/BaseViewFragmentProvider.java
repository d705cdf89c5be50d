package com.calnovo.baseapplication.base.di;

import androidx.fragment.app.Fragment;

import bj.e_2;

import com.calnovo.baseapplication.base.presentation.view.BaseView3;

import javax.inject.Provider;

/**
 * Provides the base view built from the current fragment.
 */
public final class BaseViewFragmentProvider implements bj.c_2<BaseView3> {
    private final Provider<Fragment> fragmentProvider;

    public BaseViewFragmentProvider(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static BaseViewFragmentProvider create(Provider<Fragment> fragmentProvider) {
        return new BaseViewFragmentProvider(fragmentProvider);
    }

    /**
     * The module result passes through e_2.e before it is returned.
     */
    public static BaseView3 provideView(Fragment fragment) {
        return e_2.e(BaseViewModule.Companion.provideView(fragment));
    }

    @Override
    public BaseView3 get() {
        return provideView(fragmentProvider.get());
    }
}
