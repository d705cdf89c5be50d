/*
 * Supplies a DatabaseHelperHolder by handing the Application from its provider to
 * ApplicationModule.getDatabaseHelper$app_release. Each get() call runs the module method again,
 * so whether callers share one holder is left to the module or to whatever wraps this factory.
 */
package com.calnovo.baseapplication.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import databasehelper.DatabaseHelperHolder;

public final class DatabaseHelperFactory implements Factory<DatabaseHelperHolder> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseHelperFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseHelperHolder get() {
    // The Application is fetched from the provider at this call, not at construction, and then
    // passed straight to the static helper.
    return getDatabaseHelper$app_release(module, applicationProvider.get());
  }

  public static DatabaseHelperFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseHelperFactory(module, applicationProvider);
  }

  /**
   * Static so callers can skip the factory; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static DatabaseHelperHolder getDatabaseHelper$app_release(ApplicationModule instance,
      Application context) {
    return Preconditions.checkNotNullFromProvides(instance.getDatabaseHelper$app_release(context));
  }
}
