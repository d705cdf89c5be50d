/*
 * Dagger members injector for BaseActivity's single injected field, the navigation dispatcher;
 * injectMembers reads the provider and assigns the value through the static helper.
 */
package com.calnovo.baseapplication.base.presentation.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements dagger.MembersInjector<BaseActivity> {
    private final Provider<NavigationDispatcher> navigationDispatcherProvider;

    public BaseActivityMembersInjector(Provider<NavigationDispatcher> navigationDispatcherProvider) {
        this.navigationDispatcherProvider = navigationDispatcherProvider;
    }

    public static dagger.MembersInjector<BaseActivity> create(Provider<NavigationDispatcher> navigationDispatcherProvider) {
        return new BaseActivityMembersInjector(navigationDispatcherProvider);
    }

    /**
     * Public and static so subclass injectors, such as the start-reading activity's, can set this
     * inherited field directly.
     */
    public static void injectNavigationDispatcher(BaseActivity instance, NavigationDispatcher navigationDispatcher) {
        instance.navigationDispatcher = navigationDispatcher;
    }

    public void injectMembers(BaseActivity instance) {
        injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    }
}
