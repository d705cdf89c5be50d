/*
 * Creates the RetrofitAdapter from a CalnovoLogger, the CalnovoApiConfiguration and a
 * NetworkCache, each kept as a provider until get() runs. get() resolves the logger, configuration
 * and cache in that order and hands them to the static provideRetrofitAdapter, which calls
 * ReaderModule.provideRetrofitAdapter and rejects a null result. This class keeps nothing between
 * calls, so each get() asks the module for another adapter.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.data.webservice.NetworkCache;
import logging.CalnovoLogger;
import network.RetrofitAdapter;
import javax.inject.Provider;

/** Dagger factory: RetrofitAdapter from ReaderModule.provideRetrofitAdapter. */
public final class ReaderModule_ProvideRetrofitAdapterFactory implements Factory<RetrofitAdapter> {
  private final ReaderModule module;

  private final Provider<CalnovoLogger> calnovoLoggerProvider;

  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  /**
   * Passed to the module as its third argument; this class does nothing else with the cache.
   */
  private final Provider<NetworkCache> networkCacheProvider;

  public ReaderModule_ProvideRetrofitAdapterFactory(ReaderModule module, Provider<CalnovoLogger> calnovoLoggerProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider, Provider<NetworkCache> networkCacheProvider) {
    this.module = module;
    this.calnovoLoggerProvider = calnovoLoggerProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.networkCacheProvider = networkCacheProvider;
  }

  @Override
  public RetrofitAdapter get() {
    // Three lookups happen before the module is reached; if the cache provider throws, the logger
    // and configuration already fetched are simply discarded.
    return provideRetrofitAdapter(module, calnovoLoggerProvider.get(), apiConfigurationProvider.get(), networkCacheProvider.get());
  }

  public static ReaderModule_ProvideRetrofitAdapterFactory create(ReaderModule module, Provider<CalnovoLogger> calnovoLoggerProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider, Provider<NetworkCache> networkCacheProvider) {
    return new ReaderModule_ProvideRetrofitAdapterFactory(module, calnovoLoggerProvider, apiConfigurationProvider, networkCacheProvider);
  }

  public static RetrofitAdapter provideRetrofitAdapter(ReaderModule instance, CalnovoLogger calnovoLogger, CalnovoApiConfiguration apiConfiguration, NetworkCache networkCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitAdapter(calnovoLogger, apiConfiguration, networkCache));
  }
}
