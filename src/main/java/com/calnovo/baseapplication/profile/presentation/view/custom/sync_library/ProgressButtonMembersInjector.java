/*
 * Fills a ProgressButton's presenter field. injectMembers asks the provider for a value on every
 * call and hands it to the static injectPresenter.
 */
package com.calnovo.baseapplication.profile.presentation.view.custom.sync_library;

import javax.inject.Provider;

public final class ProgressButtonMembersInjector implements dagger.MembersInjector<ProgressButton> {

    private final Provider<ProgressButtonPresenter> presenterProvider;

    public ProgressButtonMembersInjector(Provider<ProgressButtonPresenter> progressButtonPresenterProvider) {
        presenterProvider = progressButtonPresenterProvider;
    }

    public static dagger.MembersInjector<ProgressButton> create(Provider<ProgressButtonPresenter> progressButtonPresenterProvider) {
        return new ProgressButtonMembersInjector(progressButtonPresenterProvider);
    }

    @Override
    public void injectMembers(ProgressButton instance) {
        // Provider.get() runs once per injection, so whether instances are shared depends on the
        // provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ProgressButton instance, ProgressButtonPresenter presenter) {
        // Assigns the package-visible field directly, replacing any earlier value.
        instance.presenter = presenter;
    }
}
