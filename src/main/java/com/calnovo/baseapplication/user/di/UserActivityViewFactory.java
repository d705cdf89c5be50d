/*
 * Supplies an Auth0AuthenticationContract built from an Activity by AuthModule. get() resolves the
 * activity on every call, so nothing is cached here, and a null module result causes a failure
 * instead of being returned.
 */
package com.calnovo.baseapplication.user.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationContract;

import javax.inject.Provider;

public final class UserActivityViewFactory implements Factory<Auth0AuthenticationContract> {
  private final Provider<Activity> activityProvider;

  public UserActivityViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Auth0AuthenticationContract get() {
    // The activity is only requested when a contract is needed, not when the factory is created.
    return provideView(activityProvider.get());
  }

  public static UserActivityViewFactory create(Provider<Activity> activityProvider) {
    return new UserActivityViewFactory(activityProvider);
  }

  /**
   * Static entry point; the module's result is passed through Preconditions.checkNotNullFromProvides before returning.
   */
  public static Auth0AuthenticationContract provideView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideView(activity));
  }
}
