/*
 * Supplies an ActivityView built from an Activity by ActivityPresenterModule, failing on a null
 * result. get() fetches the activity from its provider each time and hands it straight to the
 * static provideView.
 */
package com.calnovo.baseapplication.user.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.user.presentation.view.activity.ActivityView;

import javax.inject.Provider;

public final class AuthActivityViewFactory implements Factory<ActivityView> {
  private final Provider<Activity> activityProvider;

  public AuthActivityViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityView get() {
    // This factory keeps no result, so every get() asks the module again with the current
    // activity.
    return provideView(activityProvider.get());
  }

  public static AuthActivityViewFactory create(Provider<Activity> activityProvider) {
    return new AuthActivityViewFactory(activityProvider);
  }

  /**
   * Static entry point; the module's result is passed through Preconditions.checkNotNullFromProvides before returning.
   */
  public static ActivityView provideView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityPresenterModule.Companion.provideView(activity));
  }
}
