/*
 * Fills a RestorePurchaseActivity's injectable fields from two providers. injectMembers takes one
 * value from each provider per call: it writes the navigation dispatcher through
 * BaseActivityMembersInjector, then the presenter. Unlike the other screens' injectors, this one
 * has no dialog navigator.
 */
package com.calnovo.baseapplication.purchases.presentation.activity;

import javax.inject.Provider;

import bg.RestorePurchasePresenter;
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import dagger.MembersInjector;

public final class RestorePurchaseActivityMembersInjector implements MembersInjector<RestorePurchaseActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  /**
   * Typed to the RestorePurchasePresenter class itself, not to a contract type.
   */
  private final Provider<RestorePurchasePresenter> presenterProvider;

  public RestorePurchaseActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<RestorePurchasePresenter> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestorePurchaseActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<RestorePurchasePresenter> presenterProvider) {
    return new RestorePurchaseActivityMembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible from this package.
   */
  public static void injectPresenter(RestorePurchaseActivity instance,
      RestorePurchasePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(RestorePurchaseActivity instance) {
    // The dispatcher is set by the shared base-activity injector before the presenter is written.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
