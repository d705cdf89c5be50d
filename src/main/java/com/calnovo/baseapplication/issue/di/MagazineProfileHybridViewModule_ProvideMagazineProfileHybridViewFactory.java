/*
 * Supplies a MagazineProfileHybridView by taking the activity from its provider and passing it to
 * MagazineProfileHybridViewModule. The module casts that activity to the view, so the profile
 * presenter works directly against the activity.
 */
package com.calnovo.baseapplication.issue.di;

import android.app.Activity;

import com.calnovo.baseapplication.issue.presentation.view.MagazineProfileHybridView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the MagazineProfileHybridView from the activity. Each get() asks the module again.
 */
public final class MagazineProfileHybridViewModule_ProvideMagazineProfileHybridViewFactory implements Factory<MagazineProfileHybridView> {
  private final Provider<Activity> activityProvider;

  public MagazineProfileHybridViewModule_ProvideMagazineProfileHybridViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MagazineProfileHybridView get() {
    // Each call fetches the activity from its provider and casts it again; no view is cached in
    // this factory.
    return provideMagazineProfileHybridView(activityProvider.get());
  }

  public static MagazineProfileHybridViewModule_ProvideMagazineProfileHybridViewFactory create(Provider<Activity> activityProvider) {
    return new MagazineProfileHybridViewModule_ProvideMagazineProfileHybridViewFactory(activityProvider);
  }

  public static MagazineProfileHybridView provideMagazineProfileHybridView(Activity activity) {
    // Fails with NullPointerException if the module returns null. The module's cast has already
    // thrown by then if the activity is not a MagazineProfileHybridView.
    return Preconditions.checkNotNullFromProvides(MagazineProfileHybridViewModule.INSTANCE.provideMagazineProfileHybridView(activity));
  }
}
