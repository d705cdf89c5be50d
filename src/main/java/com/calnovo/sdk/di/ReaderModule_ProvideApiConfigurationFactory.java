/*
 * Hands out the CalnovoApiConfiguration that ReaderModule.provideApiConfiguration returns; it
 * needs no other dependency, so get() simply forwards the stored module to the static method.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.sdk.CalnovoApiConfiguration;
import javax.inject.Provider;

/** Dagger factory: CalnovoApiConfiguration from ReaderModule.provideApiConfiguration. */
public final class ReaderModule_ProvideApiConfigurationFactory implements Factory<CalnovoApiConfiguration> {
  private final ReaderModule module;

  public ReaderModule_ProvideApiConfigurationFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public CalnovoApiConfiguration get() {
    return provideApiConfiguration(module);
  }

  public static ReaderModule_ProvideApiConfigurationFactory create(ReaderModule module) {
    return new ReaderModule_ProvideApiConfigurationFactory(module);
  }

  public static CalnovoApiConfiguration provideApiConfiguration(ReaderModule instance) {
    // Each call asks the module again, and a null answer throws NullPointerException here, so
    // consumers never receive a null configuration.
    return Preconditions.checkNotNullFromProvides(instance.provideApiConfiguration());
  }
}
