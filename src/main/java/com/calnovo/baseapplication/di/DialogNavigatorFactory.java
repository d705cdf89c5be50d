/*
 * Supplies a DialogNavigator built from an Activity. ActivityModule receives the activity taken
 * from the provider, and the static helper rejects a null result. A navigator exists only where an
 * Activity binding does.
 */
package com.calnovo.baseapplication.di;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dialog.DialogNavigator;

public final class DialogNavigatorFactory implements Factory<DialogNavigator> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public DialogNavigatorFactory(ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogNavigator get() {
    // The Activity is resolved on each get(), so each call builds the navigator from whatever
    // activity the provider currently returns.
    return provideDialogNavigator(module, activityProvider.get());
  }

  public static DialogNavigatorFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new DialogNavigatorFactory(module, activityProvider);
  }

  /**
   * Delegates to the supplied module instance; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static DialogNavigator provideDialogNavigator(ActivityModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogNavigator(activity));
  }
}
