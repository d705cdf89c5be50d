/*
 * Supplies a ReaderConfigurationRepository from four inputs: a ConfigurationRepository, a
 * ContentResolver, SharedPreferences and a CalnovoSdkRepository. get() resolves each provider and
 * passes the values, with ApplicationModule, to the static helper. The helper rejects a null
 * module result. create and the constructor only store the module and the four providers, and no
 * repository is kept between calls.
 */
package com.calnovo.baseapplication.di;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository;
import sdk.CalnovoSdkRepository;

import configuration.ConfigurationRepository;

public final class ReaderConfigurationRepositoryFactory implements Factory<ReaderConfigurationRepository> {
  private final ApplicationModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CalnovoSdkRepository> calnovoSdkRepositoryProvider;

  public ReaderConfigurationRepositoryFactory(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CalnovoSdkRepository> calnovoSdkRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.preferencesProvider = preferencesProvider;
    this.calnovoSdkRepositoryProvider = calnovoSdkRepositoryProvider;
  }

  @Override
  public ReaderConfigurationRepository get() {
    // The four providers are asked left to right: configuration, content resolver, preferences,
    // then the SDK repository. If one throws, the providers after it are not called and no module
    // call happens.
    return provideReaderConfigurationRepository$app_release(module, configurationRepositoryProvider.get(), contentResolverProvider.get(), preferencesProvider.get(), calnovoSdkRepositoryProvider.get());
  }

  public static ReaderConfigurationRepositoryFactory create(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CalnovoSdkRepository> calnovoSdkRepositoryProvider) {
    return new ReaderConfigurationRepositoryFactory(module, configurationRepositoryProvider, contentResolverProvider, preferencesProvider, calnovoSdkRepositoryProvider);
  }

  public static ReaderConfigurationRepository provideReaderConfigurationRepository$app_release(
      ApplicationModule instance, ConfigurationRepository configurationRepository,
      ContentResolver contentResolver, SharedPreferences preferences,
      CalnovoSdkRepository sdkRepository) {
    // The helper's parameter order matches the module method exactly, so reordering one side means
    // reordering the other. A null result throws a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideReaderConfigurationRepository$app_release(configurationRepository, contentResolver, preferences, sdkRepository));
  }
}
