/*
 * Sets the three injected fields of AycrStartReadingActivity: the navigation dispatcher declared
 * on BaseActivity, plus the presenter and dialog navigator declared on the activity itself.
 * injectMembers pulls one value per provider and assigns them in a fixed order. It reuses
 * BaseActivityMembersInjector's static helper for the inherited field rather than a helper of its
 * own.
 */
package com.calnovo.baseapplication.aycrsubscriptionpage.presentation;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;

import dialog.DialogNavigator;

import javax.inject.Provider;

public final class AycrStartReadingActivityMembersInjector implements dagger.MembersInjector<AycrStartReadingActivity> {
    private final Provider<NavigationDispatcher> navigationDispatcherProvider;

    private final Provider<AycrStartReadingContract> presenterProvider;

    private final Provider<DialogNavigator> dialogNavigatorProvider;

    /**
     * Only stores the providers; each is read once per injectMembers call.
     */
    public AycrStartReadingActivityMembersInjector(Provider<NavigationDispatcher> navigationDispatcherProvider, Provider<AycrStartReadingContract> presenterProvider, Provider<DialogNavigator> dialogNavigatorProvider) {
        this.navigationDispatcherProvider = navigationDispatcherProvider;
        this.presenterProvider = presenterProvider;
        this.dialogNavigatorProvider = dialogNavigatorProvider;
    }

    public static dagger.MembersInjector<AycrStartReadingActivity> create(Provider<NavigationDispatcher> navigationDispatcherProvider, Provider<AycrStartReadingContract> presenterProvider, Provider<DialogNavigator> dialogNavigatorProvider) {
        return new AycrStartReadingActivityMembersInjector(navigationDispatcherProvider, presenterProvider, dialogNavigatorProvider);
    }

    public static void injectDialogNavigator(AycrStartReadingActivity instance, DialogNavigator dialogNavigator) {
        instance.dialogNavigator = dialogNavigator;
    }

    /**
     * Direct assignment to the activity's presenter field, usable without a provider.
     */
    public static void injectPresenter(AycrStartReadingActivity instance, AycrStartReadingContract presenter) {
        instance.presenter = presenter;
    }

    public void injectMembers(AycrStartReadingActivity instance) {
        // The inherited field is set first, through the base class's injector, so the activity's
        // own fields are assigned after it.
        BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectDialogNavigator(instance, dialogNavigatorProvider.get());
    }
}
