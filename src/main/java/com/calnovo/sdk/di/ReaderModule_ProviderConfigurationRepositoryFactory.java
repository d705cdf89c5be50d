/*
 * Supplies the ReaderConfigurationRepository from ReaderModule's providerConfigurationRepository,
 * which takes no arguments, so the factory holds only the module. Each get() calls the module
 * again and turns a null return into a NullPointerException through checkNotNullFromProvides.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository;

public final class ReaderModule_ProviderConfigurationRepositoryFactory implements Factory<ReaderConfigurationRepository> {
  private final ReaderModule module;

  public ReaderModule_ProviderConfigurationRepositoryFactory(ReaderModule module) {
    this.module = module;
  }

  public static ReaderModule_ProviderConfigurationRepositoryFactory create(ReaderModule module) {
    return new ReaderModule_ProviderConfigurationRepositoryFactory(module);
  }

  /**
   * Static form usable without a factory instance; a null module fails on the method call.
   */
  public static ReaderConfigurationRepository providerConfigurationRepository(ReaderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerConfigurationRepository());
  }

  @Override
  public ReaderConfigurationRepository get() {
    return providerConfigurationRepository(module);
  }
}
