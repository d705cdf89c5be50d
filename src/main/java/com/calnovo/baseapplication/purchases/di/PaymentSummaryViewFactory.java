/*
 * Supplies the PaymentSummaryView to Dagger. Each get() takes the Activity from the injected
 * provider and passes it to provideView, which delegates to PaymentSummaryViewProvider.Companion.
 */
package com.calnovo.baseapplication.purchases.di;

import android.app.Activity;

import javax.inject.Provider;

import bg.PaymentSummaryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSummaryViewFactory implements Factory<PaymentSummaryView> {
  private final Provider<Activity> activityProvider;

  public PaymentSummaryViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static PaymentSummaryViewFactory create(Provider<Activity> activityProvider) {
    return new PaymentSummaryViewFactory(activityProvider);
  }

  /**
   * Static, so the view can be built from an Activity without creating the factory.
   */
  public static PaymentSummaryView provideView(Activity activity) {
    // A null from the companion becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNull(PaymentSummaryViewProvider.Companion.provideView(activity));
  }

  @Override
  public PaymentSummaryView get() {
    return provideView(activityProvider.get());
  }
}
