/*
 * Supplies the home screen's view for Dagger: get reads the current activity from its provider and
 * hands it to the static provideView, which calls the module's companion and throws if the result
 * is null.
 */
package com.calnovo.baseapplication.home.di;

import android.app.Activity;

import com.calnovo.baseapplication.home.presentation.view.activity.HomeView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that builds the HomeView for an activity by delegating to HomeViewFactory.HomeViewModule.
 */
public final class HomeViewFactory_HomeViewModule_ProvideViewFactory implements Factory<HomeView> {
  private final Provider<Activity> activityProvider;

  public HomeViewFactory_HomeViewModule_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeView get() {
    return provideView(activityProvider.get());
  }

  public static HomeViewFactory_HomeViewModule_ProvideViewFactory create(Provider<Activity> activityProvider) {
    return new HomeViewFactory_HomeViewModule_ProvideViewFactory(activityProvider);
  }

  public static HomeView provideView(Activity activity) {
    // The companion casts the activity to HomeView, so an activity that is not the home screen
    // fails with a cast exception before the null check is reached.
    return Preconditions.checkNotNullFromProvides(HomeViewFactory.HomeViewModule.Companion.provideView(activity));
  }
}
