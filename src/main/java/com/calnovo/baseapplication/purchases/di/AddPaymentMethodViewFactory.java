package com.calnovo.baseapplication.purchases.di;

import android.app.Activity;

import javax.inject.Provider;

import contracts.PurchaseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PurchaseView for the add-payment-method screen by asking LibraryPresenter for a
 * view bound to the current Activity.
 */
public final class AddPaymentMethodViewFactory implements Factory<PurchaseView> {
  private final Provider<Activity> activityProvider;

  public AddPaymentMethodViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static AddPaymentMethodViewFactory create(Provider<Activity> activityProvider) {
    return new AddPaymentMethodViewFactory(activityProvider);
  }

  public static PurchaseView provideView(Activity activity) {
    // A null from the view lookup fails here instead of being injected into a consumer.
    return Preconditions.checkNotNull(LibraryPresenter.Companion.provideView(activity));
  }

  @Override
  public PurchaseView get() {
    return provideView(activityProvider.get());
  }
}
