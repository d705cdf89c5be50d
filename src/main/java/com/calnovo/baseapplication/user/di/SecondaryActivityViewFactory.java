/*
 * Builds the FhLoginView for an Activity through FhLoginModule. get() resolves the activity
 * provider on every call, so this factory caches nothing, and the module's result must be non-null
 * or the call fails.
 */
package com.calnovo.baseapplication.user.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginView;

import javax.inject.Provider;

public final class SecondaryActivityViewFactory implements Factory<FhLoginView> {
  private final Provider<Activity> activityProvider;

  public SecondaryActivityViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FhLoginView get() {
    // The activity is fetched at call time, not at construction, so the provider is not touched
    // until a view is requested.
    return provideView(activityProvider.get());
  }

  public static SecondaryActivityViewFactory create(Provider<Activity> activityProvider) {
    return new SecondaryActivityViewFactory(activityProvider);
  }

  /**
   * Static entry point; the module's result is passed through Preconditions.checkNotNullFromProvides before returning.
   */
  public static FhLoginView provideView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(FhLoginModule.Companion.provideView(activity));
  }
}
