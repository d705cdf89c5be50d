package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.SharedPreferences;
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository;
import javax.inject.Provider;

/** Dagger factory: ReaderConfigurationRepository from ReaderModule.providerConfigurationRepository. */
public final class ReaderModule_ProviderConfigurationRepositoryFactory implements Factory<ReaderConfigurationRepository> {
  private final ReaderModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public ReaderModule_ProviderConfigurationRepositoryFactory(ReaderModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReaderConfigurationRepository get() {
    return providerConfigurationRepository(module, preferencesProvider.get());
  }

  public static ReaderModule_ProviderConfigurationRepositoryFactory create(ReaderModule module, Provider<SharedPreferences> preferencesProvider) {
    return new ReaderModule_ProviderConfigurationRepositoryFactory(module, preferencesProvider);
  }

  public static ReaderConfigurationRepository providerConfigurationRepository(ReaderModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providerConfigurationRepository(preferences));
  }
}
