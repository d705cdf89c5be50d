/*
 * Supplies a PurchaseConfirmationView by taking the activity from its provider and passing it to
 * PurchaseConfirmationViewModule. The module casts that activity, so the checkout presenter's view
 * is the purchase confirmation activity itself.
 */
package com.calnovo.baseapplication.issue.di;

import android.app.Activity;

import com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the PurchaseConfirmationView from the activity. Each get() asks the module again.
 */
public final class PurchaseConfirmationViewModule_ProvideViewFactory implements Factory<PurchaseConfirmationView> {
  private final Provider<Activity> activityProvider;

  public PurchaseConfirmationViewModule_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PurchaseConfirmationView get() {
    // The activity is fetched anew from the provider on each call, and the result is not cached.
    return provideView(activityProvider.get());
  }

  public static PurchaseConfirmationViewModule_ProvideViewFactory create(Provider<Activity> activityProvider) {
    return new PurchaseConfirmationViewModule_ProvideViewFactory(activityProvider);
  }

  public static PurchaseConfirmationView provideView(Activity activity) {
    // Throws NullPointerException if the module yields null, so callers never receive a null view.
    return Preconditions.checkNotNullFromProvides(PurchaseConfirmationViewModule.INSTANCE.provideView(activity));
  }
}
