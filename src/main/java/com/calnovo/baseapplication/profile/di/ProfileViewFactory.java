/*
 * Supplies ThirdPartyLicenseView instances for injection by taking an Activity from its provider
 * and passing it to ProfileViewModule's provideView. Every get() asks both the provider and the
 * module again. A null from the module is rejected rather than returned.
 */
package com.calnovo.baseapplication.profile.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLicenseView;

import javax.inject.Provider;

public final class ProfileViewFactory implements Factory<ThirdPartyLicenseView> {
  private final Provider<Activity> activityProvider;

  public ProfileViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ThirdPartyLicenseView get() {
    return provideView(activityProvider.get());
  }

  public static ProfileViewFactory create(Provider<Activity> activityProvider) {
    return new ProfileViewFactory(activityProvider);
  }

  /**
   * Static, so a caller that already holds an Activity can build the view without a provider.
   */
  public static ThirdPartyLicenseView provideView(Activity activity) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(ProfileViewModule.Companion.provideView(activity));
  }
}
