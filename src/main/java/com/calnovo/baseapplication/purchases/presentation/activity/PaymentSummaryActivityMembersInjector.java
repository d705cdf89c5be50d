/*
 * Fills a PaymentSummaryActivity's injectable fields from three providers. injectMembers calls
 * get() on each provider once per call and writes in a fixed order: the navigation dispatcher
 * through BaseActivityMembersInjector, then the presenter, then the dialog navigator. The static
 * inject helpers each set one field and can be used without building an injector.
 */
package com.calnovo.baseapplication.purchases.presentation.activity;

import javax.inject.Provider;

import bg.PaymentSummaryContract;
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import dialog.DialogNavigator;
import dagger.MembersInjector;

public final class PaymentSummaryActivityMembersInjector implements MembersInjector<PaymentSummaryActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<PaymentSummaryContract> presenterProvider;

  private final Provider<DialogNavigator> dialogNavigatorProvider;

  public PaymentSummaryActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<PaymentSummaryContract> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  public static MembersInjector<PaymentSummaryActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<PaymentSummaryContract> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new PaymentSummaryActivityMembersInjector(navigationDispatcherProvider, presenterProvider, dialogNavigatorProvider);
  }

  /**
   * Plain field assignment, so the field must be visible from this package. Whatever value is
   * passed, null included, is stored.
   */
  public static void injectDialogNavigator(PaymentSummaryActivity instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  /**
   * The presenter is held as the PaymentSummaryContract type, not as a concrete class.
   */
  public static void injectPresenter(PaymentSummaryActivity instance,
      PaymentSummaryContract presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PaymentSummaryActivity instance) {
    // The shared base-activity injector writes the dispatcher before this screen's own fields are
    // set.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
  }
}
