package com.calnovo.baseapplication.thankyou.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.thankyou.presentation.ThankYouView;

import javax.inject.Provider;

/**
 * Factory that builds the ThankYouView for an activity scope by delegating to ThankYouModule.
 */
public final class ThankYouViewFactory implements Factory<ThankYouView> {
  private final Provider<Activity> activityProvider;

  public ThankYouViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ThankYouView get() {
    // Reads the provider on every call, so each get() builds a view from whatever activity the
    // provider returns at that moment.
    return provideView(activityProvider.get());
  }

  public static ThankYouViewFactory create(Provider<Activity> activityProvider) {
    return new ThankYouViewFactory(activityProvider);
  }

  /**
   * Static entry point so the same view can be built without a factory instance; the module's
   * result is passed through Preconditions.checkNotNullFromProvides before returning.
   */
  public static ThankYouView provideView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ThankYouModule.Companion.provideView(activity));
  }
}
