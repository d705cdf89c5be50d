/*
 * Supplies a LibraryConfigurationRepository built from two inputs: SharedPreferences and a
 * ConfigurationRepository. get() resolves both providers and forwards them, with the module, to
 * the static helper. The helper null-checks the module result. The constructor and create only
 * store the three references, and nothing is cached across calls.
 */
package com.calnovo.baseapplication.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.library.domain.LibraryConfigurationRepository;

import configuration.ConfigurationRepository;

public final class LibraryConfigurationRepositoryFactory implements Factory<LibraryConfigurationRepository> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public LibraryConfigurationRepositoryFactory(ApplicationModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public LibraryConfigurationRepository get() {
    // Java evaluates arguments left to right, so preferencesProvider.get() runs before
    // configurationRepositoryProvider.get(). If the first throws, the second is never asked.
    return provideLibraryConfigurationRepository$app_release(module, preferencesProvider.get(), configurationRepositoryProvider.get());
  }

  public static LibraryConfigurationRepositoryFactory create(ApplicationModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new LibraryConfigurationRepositoryFactory(module, preferencesProvider, configurationRepositoryProvider);
  }

  public static LibraryConfigurationRepository provideLibraryConfigurationRepository$app_release(
      ApplicationModule instance, SharedPreferences preferences, ConfigurationRepository configurationRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for these
    // inputs.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryConfigurationRepository$app_release(preferences, configurationRepository));
  }
}
