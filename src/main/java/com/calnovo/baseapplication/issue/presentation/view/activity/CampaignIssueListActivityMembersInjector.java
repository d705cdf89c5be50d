/*
 * Fills two fields of a CampaignIssueListActivity: the base NavigationDispatcher and a
 * CampaignIssueListPresenter. The providers are only stored at construction. injectMembers asks
 * each provider for a value when it runs, hands the dispatcher to the base-class helper first and
 * then stores the presenter. The static injectPresenter lets a caller set the presenter on its own
 * with a value it already has.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.baseapplication.issue.presentation.presenter.CampaignIssueListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignIssueListActivityMembersInjector implements MembersInjector<CampaignIssueListActivity> {
  /**
   * Held rather than resolved at construction. get is called once per injectMembers call, so
   * whether several activities share one instance depends on the provider's scope.
   */
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<CampaignIssueListPresenter> presenterProvider;

  public CampaignIssueListActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<CampaignIssueListPresenter> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampaignIssueListActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<CampaignIssueListPresenter> presenterProvider) {
    return new CampaignIssueListActivityMembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  public static void injectPresenter(CampaignIssueListActivity instance,
      CampaignIssueListPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(CampaignIssueListActivity instance) {
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
