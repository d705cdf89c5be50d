/*
 * Gives a ChangePasswordActivity its NavigationDispatcher and ChangePasswordPresenter. Creating
 * the injector only keeps the two Providers; each injectMembers call takes one value from each and
 * writes it into the activity.
 */
package com.calnovo.baseapplication.user.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.baseapplication.user.presentation.presenter.ChangePasswordPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordActivity_MembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  /**
   * Writes the package-visible presenter field directly, so callers can set it without building an
   * injector.
   */
  public static void injectPresenter(ChangePasswordActivity instance,
      ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The base-class dispatcher goes first through BaseActivityMembersInjector, then the presenter.
   * Each call re-queries both providers.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
