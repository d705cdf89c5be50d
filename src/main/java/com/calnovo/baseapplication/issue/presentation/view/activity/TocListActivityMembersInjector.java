/*
 * Fills a TocListActivity's base NavigationDispatcher and its TocListContract presenter from two
 * providers. injectMembers calls get on each provider only when it runs and writes the dispatcher
 * through the base-class helper before the presenter.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import contract.TocListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TocListActivityMembersInjector implements MembersInjector<TocListActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<TocListContract> presenterProvider;

  public TocListActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<TocListContract> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TocListActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<TocListContract> presenterProvider) {
    return new TocListActivityMembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  /**
   * Assigns the field directly with no check, so a null presenter is stored as is. Neither create
   * nor the constructor is needed to use it.
   */
  public static void injectPresenter(TocListActivity instance, TocListContract presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(TocListActivity instance) {
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
