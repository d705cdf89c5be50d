/*
 * Adapts the static provideView call to Dagger's Factory contract: each get() fetches the Activity
 * from the injected provider and passes it to provideView. provideView delegates to
 * AddPaymentMethodViewProvider.Companion, so callers that already hold an Activity can build the
 * view without a factory instance.
 */
package com.calnovo.baseapplication.purchases.di;

import android.app.Activity;

import javax.inject.Provider;

import bg.AddPaymentMethodView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AddPaymentMethodView for the add-payment-method screen by asking AddPaymentMethodViewProvider for a
 * view bound to the current Activity.
 */
public final class AddPaymentMethodViewFactory implements Factory<AddPaymentMethodView> {
  /**
   * Read on every get() call, so each view is built for whatever Activity the provider returns at
   * that moment.
   */
  private final Provider<Activity> activityProvider;

  public AddPaymentMethodViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static AddPaymentMethodViewFactory create(Provider<Activity> activityProvider) {
    return new AddPaymentMethodViewFactory(activityProvider);
  }

  public static AddPaymentMethodView provideView(Activity activity) {
    // checkNotNull throws a NullPointerException if the companion returns null, so a null view is
    // never handed to the injection graph.
    return Preconditions.checkNotNull(AddPaymentMethodViewProvider.Companion.provideView(activity));
  }

  @Override
  public AddPaymentMethodView get() {
    return provideView(activityProvider.get());
  }
}
