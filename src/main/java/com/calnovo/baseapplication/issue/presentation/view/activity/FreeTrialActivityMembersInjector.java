/*
 * Pairs two providers with a FreeTrialActivity. injectMembers pulls a NavigationDispatcher and a
 * FreeTrialContract at the moment of injection, passes the first to the base-class helper and
 * writes the second into the activity's presenter field.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import issues.FreeTrialContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the navigation dispatcher and FreeTrialContract on a FreeTrialActivity.
 */
public final class FreeTrialActivityMembersInjector implements MembersInjector<FreeTrialActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<FreeTrialContract> presenterProvider;

  public FreeTrialActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<FreeTrialContract> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FreeTrialActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<FreeTrialContract> presenterProvider) {
    return new FreeTrialActivityMembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  /**
   * Static, so callers can set the presenter without an injector instance. The value is stored as
   * given, null included.
   */
  public static void injectPresenter(FreeTrialActivity instance, FreeTrialContract presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(FreeTrialActivity instance) {
    // The dispatcher is set before the presenter is fetched. If the presenter provider throws, the
    // dispatcher is already in place and the presenter field is left untouched.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
