package com.calnovo.baseapplication.di;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import bj.c_2;
import bj.e_2;

/**
 * Supplies the user SharedPreferences built by the module from the Application, resolved again on
 * every get.
 */
public final class UserPreferencesFactory implements c_2<SharedPreferences> {
  private final AndroidResourcesModule module;

  private final Provider<Application> applicationProvider;

  public UserPreferencesFactory(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideUserPreferences(module, applicationProvider.get());
  }

  public static UserPreferencesFactory create(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    return new UserPreferencesFactory(module, applicationProvider);
  }

  /**
   * Static helper wrapping the module call in e_2.e.
   */
  public static SharedPreferences provideUserPreferences(AndroidResourcesModule instance,
      Application application) {
    return e_2.e(instance.provideUserPreferences(application));
  }
}
