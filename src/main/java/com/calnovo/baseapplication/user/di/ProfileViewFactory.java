/*
 * Supplies a ProfileView built from an Activity by ProfileModule. get() resolves the activity on
 * each call and passes it to the static provideView, which rejects a null module result.
 */
package com.calnovo.baseapplication.user.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.profile.presentation.view.ProfileView;

import javax.inject.Provider;

public final class ProfileViewFactory implements Factory<ProfileView> {
  private final Provider<Activity> activityProvider;

  public ProfileViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileView get() {
    // The factory stores no view, so each get() produces whatever the module returns for the
    // current activity.
    return provideView(activityProvider.get());
  }

  public static ProfileViewFactory create(Provider<Activity> activityProvider) {
    return new ProfileViewFactory(activityProvider);
  }

  /**
   * Static entry point; the module's result is passed through Preconditions.checkNotNullFromProvides before returning.
   */
  public static ProfileView provideView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ProfileModule.Companion.provideView(activity));
  }
}
