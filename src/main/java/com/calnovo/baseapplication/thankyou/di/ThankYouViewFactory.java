package com.calnovo.baseapplication.thankyou.di;

import android.app.Activity;

import bj.c_2;
import bj.e_2;

import com.calnovo.baseapplication.thankyou.presentation.ThankYouView;

import javax.inject.Provider;

/**
 * Factory that builds the ThankYouView for an activity scope by delegating to ThankYouModule.
 */
public final class ThankYouViewFactory implements c_2<ThankYouView> {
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
   * result is passed through e_2.e before returning.
   */
  public static ThankYouView provideView(Activity activity) {
    return e_2.e(ThankYouModule.Companion.provideView(activity));
  }
}
