package com.calnovo.baseapplication.user.di;

import android.app.Activity;

import bj.c_2;
import bj.e_2;

import com.calnovo.baseapplication.user.presentation.view.activity.ActivityView;

import javax.inject.Provider;

/**
 * Factory that builds the ActivityView for an activity by delegating to ActivityPresenterModule.
 */
public final class AuthActivityViewFactory implements c_2<ActivityView> {
  private final Provider<Activity> activityProvider;

  public AuthActivityViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityView get() {
    return provideView(activityProvider.get());
  }

  public static AuthActivityViewFactory create(Provider<Activity> activityProvider) {
    return new AuthActivityViewFactory(activityProvider);
  }

  /**
   * Static entry point; the module's result is passed through e_2.e before returning.
   */
  public static ActivityView provideView(Activity activity) {
    return e_2.e(ActivityPresenterModule.Companion.provideView(activity));
  }
}
