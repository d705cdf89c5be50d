/*
 * Fills SplashActivity's injectable fields from three Providers. The navigation dispatcher is set
 * through BaseActivityMembersInjector, and the presenter and dialog navigator are assigned
 * directly to the activity's fields. The static inject methods let a caller set one field at a
 * time with an instance it already holds.
 */
package com.calnovo.baseapplication.splash.presentation.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter;

import dialog.DialogNavigator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<DialogNavigator> dialogNavigatorProvider;

  public SplashActivityMembersInjector(Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new SplashActivityMembersInjector(navigationDispatcherProvider, presenterProvider, dialogNavigatorProvider);
  }

  public static void injectDialogNavigator(SplashActivity instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The inherited field is set before the activity's own two. Each Provider is asked once per
    // injectMembers call, so calling it again on the same activity replaces all three field values
    // with whatever the Providers return then.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
  }
}
