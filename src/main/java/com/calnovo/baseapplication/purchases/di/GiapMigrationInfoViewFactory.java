/*
 * Supplies a PaymentView to Dagger. get() pulls the current Activity from the provider and
 * forwards it to provideView, which asks GiapMigrationInfoViewProvider.Companion for the view.
 */
package com.calnovo.baseapplication.purchases.di;

import android.app.Activity;

import javax.inject.Provider;

import bg.PaymentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The bound type is the general PaymentView, not a screen-specific view type.
 */
public final class GiapMigrationInfoViewFactory implements Factory<PaymentView> {
  private final Provider<Activity> activityProvider;

  public GiapMigrationInfoViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static GiapMigrationInfoViewFactory create(Provider<Activity> activityProvider) {
    return new GiapMigrationInfoViewFactory(activityProvider);
  }

  public static PaymentView provideView(Activity activity) {
    // checkNotNull fails with a NullPointerException instead of injecting a null view.
    return Preconditions.checkNotNull(GiapMigrationInfoViewProvider.Companion.provideView(activity));
  }

  @Override
  public PaymentView get() {
    return provideView(activityProvider.get());
  }
}
