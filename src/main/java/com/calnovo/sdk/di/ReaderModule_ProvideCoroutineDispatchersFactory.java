/*
 * Supplies CoroutineDispatchers by calling ReaderModule.provideCoroutineDispatchers, which takes
 * no inputs, so the factory holds only the module.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import coroutines.CoroutineDispatchers;

public final class ReaderModule_ProvideCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  private final ReaderModule module;

  public ReaderModule_ProvideCoroutineDispatchersFactory(ReaderModule module) {
    this.module = module;
  }

  /**
   * Keeps no result between calls; each call goes back to the module, so whether the same
   * dispatchers object comes back depends on the module.
   */
  @Override
  public CoroutineDispatchers get() {
    return provideCoroutineDispatchers(module);
  }

  public static ReaderModule_ProvideCoroutineDispatchersFactory create(ReaderModule module) {
    return new ReaderModule_ProvideCoroutineDispatchersFactory(module);
  }

  public static CoroutineDispatchers provideCoroutineDispatchers(ReaderModule instance) {
    // The module's result is wrapped in Preconditions.checkNotNullFromProvides, as in the other factories here.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatchers());
  }
}
