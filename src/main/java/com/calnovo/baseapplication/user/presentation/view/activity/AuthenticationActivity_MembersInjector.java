/*
 * Gives an AuthenticationActivity its NavigationDispatcher and AuthenticationPresenter from two
 * stored Providers. Building the injector fetches nothing; injectMembers takes one value from each
 * provider and assigns it.
 */
package com.calnovo.baseapplication.user.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.baseapplication.user.presentation.presenter.AuthenticationPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<AuthenticationPresenter> presenterProvider;

  public AuthenticationActivity_MembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<AuthenticationPresenter> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<AuthenticationPresenter> presenterProvider) {
    return new AuthenticationActivity_MembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  /**
   * Sets the presenter field directly with no provider involved. The field must therefore be
   * visible within this package.
   */
  public static void injectPresenter(AuthenticationActivity instance,
      AuthenticationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The dispatcher is set through BaseActivityMembersInjector before the presenter. Both providers
   * are asked again on every call.
   */
  @Override
  public void injectMembers(AuthenticationActivity instance) {
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
