/*
 * Sets the NavigationDispatcher and an IssueMoreInfoContract presenter on an
 * IssueMoreInfoActivity. Values are pulled from the providers only inside injectMembers: first the
 * dispatcher through the base-class helper, then the presenter through injectPresenter. create is
 * a static factory that builds the injector from the same two providers.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import contract.IssueMoreInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueMoreInfoActivityMembersInjector implements MembersInjector<IssueMoreInfoActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<IssueMoreInfoContract> presenterProvider;

  public IssueMoreInfoActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<IssueMoreInfoContract> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IssueMoreInfoActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<IssueMoreInfoContract> presenterProvider) {
    return new IssueMoreInfoActivityMembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  /**
   * Writes the field directly, so the activity's presenter field must be accessible from this
   * package. The argument is stored as given.
   */
  public static void injectPresenter(IssueMoreInfoActivity instance,
      IssueMoreInfoContract presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(IssueMoreInfoActivity instance) {
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
