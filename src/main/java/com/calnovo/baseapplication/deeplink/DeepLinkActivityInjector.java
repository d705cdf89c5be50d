/*
 * Fills in a DeepLinkActivity's dependencies. The navigation dispatcher is set through the base
 * activity's injector and the presenter through this class. Each injectMembers call asks both
 * providers again rather than reusing earlier values.
 */
package com.calnovo.baseapplication.deeplink;

import javax.inject.Provider;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

public final class DeepLinkActivityInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<DeepLinkPresenter> presenterProvider;

  public DeepLinkActivityInjector(Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<DeepLinkPresenter> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<DeepLinkPresenter> presenterProvider) {
    return new DeepLinkActivityInjector(navigationDispatcherProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // The inherited dispatcher is assigned before the presenter, and each value is taken from its
    // provider at this point.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a presenter obtained elsewhere can be written directly to the activity's field,
   * with no null check.
   */
  public static void injectPresenter(DeepLinkActivity instance, DeepLinkPresenter presenter) {
    instance.presenter = presenter;
  }
}
