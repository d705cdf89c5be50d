/*
 * Fills an AddPaymentMethodActivity's injectable fields from three providers. injectMembers calls
 * get() on each provider once per injection and writes the results in a fixed order: first the
 * navigation dispatcher through BaseActivityMembersInjector, then the presenter, then the dialog
 * navigator. The static inject helpers each write a single field and need no injector instance.
 */
package com.calnovo.baseapplication.purchases.presentation.activity;

import javax.inject.Provider;

import bg.AddPaymentMethodContract;
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import dialog.DialogNavigator;
import dagger.MembersInjector;

public final class AddPaymentMethodActivityMembersInjector implements MembersInjector<AddPaymentMethodActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<AddPaymentMethodContract> presenterProvider;

  private final Provider<DialogNavigator> dialogNavigatorProvider;

  public AddPaymentMethodActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<AddPaymentMethodContract> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  public static MembersInjector<AddPaymentMethodActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<AddPaymentMethodContract> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new AddPaymentMethodActivityMembersInjector(navigationDispatcherProvider, presenterProvider, dialogNavigatorProvider);
  }

  /**
   * Writes the field directly, so the field must be visible from this package. The value is stored
   * as given, with no null check.
   */
  public static void injectDialogNavigator(AddPaymentMethodActivity instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  /**
   * Stores the presenter as the screen's contract type, not as a concrete class.
   */
  public static void injectPresenter(AddPaymentMethodActivity instance,
      AddPaymentMethodContract presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(AddPaymentMethodActivity instance) {
    // The dispatcher field is set by the shared base-activity injector rather than here, before
    // the screen's own fields are written.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
  }
}
