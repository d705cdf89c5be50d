/*
 * Turns two providers into a MembersInjector for PublicationIssueListActivity. The providers are
 * only stored at construction and read inside injectMembers, which writes the dispatcher through
 * the base-class helper and then the presenter through the static injectPresenter.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.baseapplication.issue.presentation.presenter.IssueListPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the navigation dispatcher and a IssueListPresenter2 on a
 * PublicationIssueListActivity.
 */
public final class PublicationIssueListActivityMembersInjector implements MembersInjector<PublicationIssueListActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  /**
   * Supplies an IssueListPresenter2 on each injectMembers call. Whether successive activities
   * share one instance is decided by the provider.
   */
  private final Provider<IssueListPresenter2> presenterProvider;

  public PublicationIssueListActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<IssueListPresenter2> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublicationIssueListActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<IssueListPresenter2> presenterProvider) {
    return new PublicationIssueListActivityMembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  /**
   * Usable on its own with a ready presenter. It assigns the field directly and stores null if
   * given null.
   */
  public static void injectPresenter(PublicationIssueListActivity instance,
      IssueListPresenter2 presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PublicationIssueListActivity instance) {
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
