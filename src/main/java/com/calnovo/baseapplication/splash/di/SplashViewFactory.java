/*
 * Supplies the SplashView for injection: get takes the current Activity from its Provider and
 * passes it to SplashModule.Companion.provideView, rejecting a null result.
 */
package com.calnovo.baseapplication.splash.di;

import android.app.Activity;

import com.calnovo.baseapplication.splash.presentation.activity.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashViewFactory implements Factory<SplashView> {
  private final Provider<Activity> activityProvider;

  public SplashViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SplashViewFactory create(Provider<Activity> activityProvider) {
    return new SplashViewFactory(activityProvider);
  }

  public static SplashView provideView(Activity activity) {
    // A null view from the module becomes an immediate exception here rather than a null later on.
    return Preconditions.checkNotNullFromProvides(SplashModule.Companion.provideView(activity));
  }

  @Override
  public SplashView get() {
    return provideView(activityProvider.get());
  }
}
