/*
 * Sets the NavigationDispatcher and a RecommendationsIssueListPresenter on a
 * RecommendedIssuesListActivity. create and the constructor only store the two providers.
 * injectMembers calls get on each when it runs, passing the dispatcher to the base-class helper
 * before storing the presenter with injectPresenter.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.baseapplication.issue.presentation.presenter.RecommendationsIssueListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedIssuesListActivityMembersInjector implements MembersInjector<RecommendedIssuesListActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<RecommendationsIssueListPresenter> presenterProvider;

  public RecommendedIssuesListActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<RecommendationsIssueListPresenter> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendedIssuesListActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<RecommendationsIssueListPresenter> presenterProvider) {
    return new RecommendedIssuesListActivityMembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  /**
   * Static and public, so a caller can set the presenter directly. The field is written as given,
   * null included, and must be reachable from this package.
   */
  public static void injectPresenter(RecommendedIssuesListActivity instance,
      RecommendationsIssueListPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(RecommendedIssuesListActivity instance) {
    // Dispatcher first, so the base field is in place before the presenter provider runs.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
