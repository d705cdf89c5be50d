/*
 * Fills a ThirdPartyLibrariesActivity's fields from two providers: the navigation dispatcher,
 * which is set through the base activity's injector, and the presenter, which is set straight on
 * the field.
 */
package com.calnovo.baseapplication.profile.presentation.view;

import javax.inject.Provider;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;

public final class ThirdPartyLibrariesActivityMembersInjector implements dagger.MembersInjector<ThirdPartyLibrariesActivity> {
    private final Provider<NavigationDispatcher> navigationDispatcherProvider;
    private final Provider<ThirdPartyLicensePresenter> presenterProvider;

    public ThirdPartyLibrariesActivityMembersInjector(Provider<NavigationDispatcher> navigationDispatcherProvider,
                                                      Provider<ThirdPartyLicensePresenter> presenterProvider) {
        this.navigationDispatcherProvider = navigationDispatcherProvider;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<ThirdPartyLibrariesActivity> create(Provider<NavigationDispatcher> navigationDispatcherProvider, Provider<ThirdPartyLicensePresenter> presenterProvider) {
        return new ThirdPartyLibrariesActivityMembersInjector(navigationDispatcherProvider, presenterProvider);
    }

    public void injectMembers(ThirdPartyLibrariesActivity instance) {
        // The base-class field is set before the presenter, and each provider is asked again on
        // every call, so whether instances are shared depends on the provider.
        BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so callers can set the presenter without building an injector; it writes the field
     * directly, so that field must stay reachable from this package.
     */
    public static void injectPresenter(ThirdPartyLibrariesActivity instance, ThirdPartyLicensePresenter presenter) {
        instance.presenter = presenter;
    }
}
