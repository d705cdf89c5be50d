/*
 * Gives an Auth0AuthenticationActivity its three dependencies: a NavigationDispatcher, an
 * Auth0AuthenticationActions presenter and a DialogNavigator. The constructor and create only
 * store one Provider for each. Nothing is fetched until injectMembers runs; it pulls one value
 * from each provider and writes it into the activity. The static inject methods let other code set
 * a single field directly, while the dispatcher goes through BaseActivityMembersInjector.
 */
package com.calnovo.baseapplication.user.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;

import dialog.DialogNavigator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class Auth0AuthenticationActivity_MembersInjector implements MembersInjector<Auth0AuthenticationActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<Auth0AuthenticationActions> auth0AuthenticationPresenterProvider;

  private final Provider<DialogNavigator> dialogNavigatorProvider;

  public Auth0AuthenticationActivity_MembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<Auth0AuthenticationActions> auth0AuthenticationPresenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.auth0AuthenticationPresenterProvider = auth0AuthenticationPresenterProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  public static MembersInjector<Auth0AuthenticationActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<Auth0AuthenticationActions> auth0AuthenticationPresenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new Auth0AuthenticationActivity_MembersInjector(navigationDispatcherProvider, auth0AuthenticationPresenterProvider, dialogNavigatorProvider);
  }

  /**
   * Assigns straight to the activity's field, so that field must be reachable from this package
   * and cannot be private.
   */
  public static void injectAuth0AuthenticationPresenter(Auth0AuthenticationActivity instance,
      Auth0AuthenticationActions auth0AuthenticationPresenter) {
    instance.auth0AuthenticationPresenter = auth0AuthenticationPresenter;
  }

  public static void injectDialogNavigator(Auth0AuthenticationActivity instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  /**
   * The base-class dispatcher is set first, then this class's own two fields. Each call asks all
   * three providers again, so a second call reassigns the fields with whatever the providers
   * return then.
   */
  @Override
  public void injectMembers(Auth0AuthenticationActivity instance) {
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectAuth0AuthenticationPresenter(instance, auth0AuthenticationPresenterProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
  }
}
