package com.calnovo.baseapplication.user.di;

import android.app.Activity;

import bj.c_2;
import bj.e_2;

import com.calnovo.baseapplication.profile.presentation.view.ProfileView;

import javax.inject.Provider;

/**
 * Factory that builds the ProfileView for an activity by delegating to ProfileModule.
 */
public final class ProfileViewFactory implements c_2<ProfileView> {
  private final Provider<Activity> activityProvider;

  public ProfileViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileView get() {
    return provideView(activityProvider.get());
  }

  public static ProfileViewFactory create(Provider<Activity> activityProvider) {
    return new ProfileViewFactory(activityProvider);
  }

  /**
   * Static entry point; the module's result is passed through e_2.e before returning.
   */
  public static ProfileView provideView(Activity activity) {
    return e_2.e(ProfileModule.Companion.provideView(activity));
  }
}
