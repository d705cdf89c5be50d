/*
 * Fills an IssuesListActivity with a NavigationDispatcher and an IssueListPresenter. Each
 * injectMembers call calls get on both providers and writes the dispatcher, through the base-class
 * helper, before the presenter.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.baseapplication.issue.presentation.presenter.IssueListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuesListActivityMembersInjector implements MembersInjector<IssuesListActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  /**
   * Typed to IssueListPresenter, so the activity's presenter field must be assignable from that
   * type.
   */
  private final Provider<IssueListPresenter> presenterProvider;

  public IssuesListActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<IssueListPresenter> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IssuesListActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<IssueListPresenter> presenterProvider) {
    return new IssuesListActivityMembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  public static void injectPresenter(IssuesListActivity instance, IssueListPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(IssuesListActivity instance) {
    // If a provider throws, injection stops there and any later field keeps its previous value.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
