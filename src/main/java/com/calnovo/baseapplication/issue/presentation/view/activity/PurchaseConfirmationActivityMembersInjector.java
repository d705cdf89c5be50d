/*
 * Builds and applies a three-provider injector for PurchaseConfirmationActivity. The providers are
 * kept as given and read only inside injectMembers, which sets the base dispatcher first, then the
 * presenter, then the dialog navigator. The static setters let a caller assign one field from an
 * existing value. PurchaseConfirmationContract is used without an import, so it resolves to this
 * package.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import dialog.DialogNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills three fields of a PurchaseConfirmationActivity: the base navigation dispatcher, a
 * PurchaseConfirmationContract and a DialogNavigator.
 */
public final class PurchaseConfirmationActivityMembersInjector implements MembersInjector<PurchaseConfirmationActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  /**
   * Read on every injectMembers call, so whether two activities get the same presenter depends on
   * the provider's scope.
   */
  private final Provider<PurchaseConfirmationContract> presenterProvider;

  private final Provider<DialogNavigator> dialogNavigatorProvider;

  public PurchaseConfirmationActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<PurchaseConfirmationContract> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  public static MembersInjector<PurchaseConfirmationActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<PurchaseConfirmationContract> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new PurchaseConfirmationActivityMembersInjector(navigationDispatcherProvider, presenterProvider, dialogNavigatorProvider);
  }

  public static void injectPresenter(PurchaseConfirmationActivity instance,
      PurchaseConfirmationContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogNavigator(PurchaseConfirmationActivity instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  @Override
  public void injectMembers(PurchaseConfirmationActivity instance) {
    // If any provider throws, the fields after it keep their old values. A dialog navigator
    // failure, for instance, leaves the dispatcher and presenter already set.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
  }
}
