/*
 * Supplies a FreeTrialView by taking the activity from its provider and handing it to
 * FreeTrialViewModule. The module casts that activity, so the activity itself becomes the view.
 */
package com.calnovo.baseapplication.issue.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.FreeTrialView;

import javax.inject.Provider;

/**
 * Builds the FreeTrialView from the activity. Each get() asks the module again.
 */
public final class FreeTrialViewModule_ProvideViewFactory implements Factory<FreeTrialView> {
  private final Provider<Activity> activityProvider;

  public FreeTrialViewModule_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FreeTrialView get() {
    // The activity is fetched from the provider on each call and not cached here.
    return provideView(activityProvider.get());
  }

  public static FreeTrialViewModule_ProvideViewFactory create(Provider<Activity> activityProvider) {
    return new FreeTrialViewModule_ProvideViewFactory(activityProvider);
  }

  public static FreeTrialView provideView(Activity activity) {
    // Throws NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(FreeTrialViewModule.INSTANCE.provideView(activity));
  }
}
