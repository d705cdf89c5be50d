/*
 * Supplies a SharingConfigurationRepository by passing SharedPreferences from its provider to
 * ApplicationModule. The static helper rejects a null module result, and each get() call repeats
 * the lookup and the module call.
 */
package com.calnovo.baseapplication.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sharing.SharingConfigurationRepository;

public final class SharingConfigurationRepositoryFactory implements Factory<SharingConfigurationRepository> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public SharingConfigurationRepositoryFactory(ApplicationModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharingConfigurationRepository get() {
    // The preferences are resolved at this call and handed straight to the static helper, with
    // nothing cached in between.
    return provideSharingConfigurationRepository$app_release(module, preferencesProvider.get());
  }

  public static SharingConfigurationRepositoryFactory create(ApplicationModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new SharingConfigurationRepositoryFactory(module, preferencesProvider);
  }

  public static SharingConfigurationRepository provideSharingConfigurationRepository$app_release(
      ApplicationModule instance, SharedPreferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null repository from here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharingConfigurationRepository$app_release(preferences));
  }
}
