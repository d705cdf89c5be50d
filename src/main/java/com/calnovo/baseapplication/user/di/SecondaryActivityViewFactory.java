package com.calnovo.baseapplication.user.di;

import android.app.Activity;

import bj.c_2;
import bj.e_2;

import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginView;

import javax.inject.Provider;

/**
 * Factory that builds the FhLoginView for an activity by delegating to FhLoginModule.
 */
public final class SecondaryActivityViewFactory implements c_2<FhLoginView> {
  private final Provider<Activity> activityProvider;

  public SecondaryActivityViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FhLoginView get() {
    return provideView(activityProvider.get());
  }

  public static SecondaryActivityViewFactory create(Provider<Activity> activityProvider) {
    return new SecondaryActivityViewFactory(activityProvider);
  }

  /**
   * Static entry point; the module's result is passed through e_2.e before returning.
   */
  public static FhLoginView provideView(Activity activity) {
    return e_2.e(FhLoginModule.Companion.provideView(activity));
  }
}
