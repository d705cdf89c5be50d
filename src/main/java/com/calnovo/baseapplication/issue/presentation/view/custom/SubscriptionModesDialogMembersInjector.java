/*
 * Fills two fields of a SubscriptionModesDialog: the presenter, typed as
 * SubscriptionModesContract, and a DialogNavigator. The constructor only stores both providers.
 * injectMembers fetches from each provider and passes the values to the two static setters, which
 * write the fields directly and can also be called one at a time.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom;

import dialog.DialogNavigator;

import contract.SubscriptionModesContract;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects the presenter and the dialog navigator into {@link SubscriptionModesDialog}.
 */
public final class SubscriptionModesDialogMembersInjector implements MembersInjector<SubscriptionModesDialog> {
  private final Provider<SubscriptionModesContract> presenterProvider;

  private final Provider<DialogNavigator> dialogNavigatorProvider;

  public SubscriptionModesDialogMembersInjector(
      Provider<SubscriptionModesContract> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  public static MembersInjector<SubscriptionModesDialog> create(
      Provider<SubscriptionModesContract> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new SubscriptionModesDialogMembersInjector(presenterProvider, dialogNavigatorProvider);
  }

  @Override
  public void injectMembers(SubscriptionModesDialog instance) {
    // The presenter is set before the navigator, and both are fetched within this one call, so
    // neither field is left unassigned once injectMembers returns normally.
    injectPresenter(instance, presenterProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
  }

  public static void injectPresenter(SubscriptionModesDialog instance,
      SubscriptionModesContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogNavigator(SubscriptionModesDialog instance,
      DialogNavigator dialogNavigator) {
    // Writes the field directly and replaces any navigator set by an earlier injection.
    instance.dialogNavigator = dialogNavigator;
  }
}
