/*
 * Returns the CalnovoConfiguration produced by ReaderModule.provideConfiguration, a dependency
 * with no inputs of its own; get() and the static provideConfiguration both reach the module
 * through the same null-checked call.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.sdk.CalnovoConfiguration;
import javax.inject.Provider;

/** Dagger factory: CalnovoConfiguration from ReaderModule.provideConfiguration. */
public final class ReaderModule_ProvideConfigurationFactory implements Factory<CalnovoConfiguration> {
  private final ReaderModule module;

  public ReaderModule_ProvideConfigurationFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public CalnovoConfiguration get() {
    return provideConfiguration(module);
  }

  public static ReaderModule_ProvideConfigurationFactory create(ReaderModule module) {
    return new ReaderModule_ProvideConfigurationFactory(module);
  }

  public static CalnovoConfiguration provideConfiguration(ReaderModule instance) {
    // The module is asked afresh on each call, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration());
  }
}
