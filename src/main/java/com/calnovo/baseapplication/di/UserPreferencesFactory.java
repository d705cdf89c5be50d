/*
 * Supplies the SharedPreferences binding from AndroidResourcesModule.provideUserPreferences, using
 * the Application taken from its provider. The result is null-checked, and each get() call runs
 * the module method again.
 */
package com.calnovo.baseapplication.di;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidResourcesModule module;

  private final Provider<Application> applicationProvider;

  public UserPreferencesFactory(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is read from the provider on every call rather than stored at construction.
    return provideUserPreferences(module, applicationProvider.get());
  }

  public static UserPreferencesFactory create(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    return new UserPreferencesFactory(module, applicationProvider);
  }

  /**
   * Static helper wrapping the module call in Preconditions.checkNotNullFromProvides.
   */
  public static SharedPreferences provideUserPreferences(AndroidResourcesModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences(application));
  }
}
