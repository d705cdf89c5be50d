/*
 * Dagger members injector for IssueCoverActivity. It keeps one provider per injected field, and on
 * injectMembers it asks each provider for a value and writes it into the activity.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import issues.MagazineProfileContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an IssueCoverActivity: the base activity's navigation dispatcher,
 * then the magazine profile presenter.
 */
public final class IssueCoverActivity_MembersInjector implements MembersInjector<IssueCoverActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<MagazineProfileContract> presenterProvider;

  public IssueCoverActivity_MembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<MagazineProfileContract> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<IssueCoverActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<MagazineProfileContract> presenterProvider) {
    return new IssueCoverActivity_MembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  /**
   * Writes the field directly, which works because a lateinit property exposes its backing field
   * with the setter's visibility.
   */
  public static void injectPresenter(IssueCoverActivity instance, MagazineProfileContract presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(IssueCoverActivity instance) {
    // Each injection calls get() again, so whether instances are shared depends on the providers'
    // bindings.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
