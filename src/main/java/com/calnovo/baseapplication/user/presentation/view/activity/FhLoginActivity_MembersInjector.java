/*
 * Gives a FhLoginActivity its NavigationDispatcher and FhLoginPresenter. The injector only holds
 * the two Providers until injectMembers, which takes one value from each and assigns it to the
 * activity.
 */
package com.calnovo.baseapplication.user.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FhLoginActivity_MembersInjector implements MembersInjector<FhLoginActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<FhLoginPresenter> presenterProvider;

  public FhLoginActivity_MembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<FhLoginPresenter> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FhLoginActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<FhLoginPresenter> presenterProvider) {
    return new FhLoginActivity_MembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  /**
   * Direct assignment, so the presenter field must not be private.
   */
  public static void injectPresenter(FhLoginActivity instance, FhLoginPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the dispatcher through BaseActivityMembersInjector, then the presenter. Both providers
   * are asked once per call.
   */
  @Override
  public void injectMembers(FhLoginActivity instance) {
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
