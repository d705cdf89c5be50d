/*
 * Injects a GiapMigrationInfoActivity's fields from two providers: the navigation dispatcher
 * through the base activity's injector, and the presenter directly. injectMembers asks each
 * provider on every call, so any scoping is up to the providers. The static create and
 * injectPresenter entry points let a component use this injector without holding an instance of
 * it.
 */
package com.calnovo.baseapplication.purchases.presentation.activity;

import bg.RestorePurchasePresenter;
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the navigation dispatcher and the presenter on a GiapMigrationInfoActivity.
 */
public final class GiapMigrationInfoActivity_MembersInjector implements MembersInjector<GiapMigrationInfoActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<RestorePurchasePresenter> presenterProvider;

  public GiapMigrationInfoActivity_MembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<RestorePurchasePresenter> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiapMigrationInfoActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<RestorePurchasePresenter> presenterProvider) {
    return new GiapMigrationInfoActivity_MembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GiapMigrationInfoActivity instance) {
    // The base class's navigation dispatcher is set first, then the presenter that this activity
    // declares.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GiapMigrationInfoActivity instance,
      RestorePurchasePresenter presenter) {
    // Writes the lateinit field directly; it must run before the activity reads presenter, or
    // Kotlin throws UninitializedPropertyAccessException.
    instance.presenter = presenter;
  }
}
