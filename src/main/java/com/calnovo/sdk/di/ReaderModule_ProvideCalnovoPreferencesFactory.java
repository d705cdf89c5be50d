/*
 * Turns a ReaderModule instance and five provider-supplied bindings into a CalnovoProPreferences
 * object on demand. The constructor and create only store the module and providers, and nothing is
 * resolved until get() runs. get() resolves every provider and hands the values to the static
 * provideCalnovoPreferences, which calls the module and rejects a null result. No result is
 * stored, so each get() call reaches the module again.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.CalnovoConfiguration;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.domain.repository.ConnectivityRepository;
import com.calnovo.sdk.domain.repository.UserRepository;

import javax.inject.Provider;

import analytics.CalnovoAnalyticsRepository;

/**
 * Dagger factory for CalnovoProPreferences. It depends on five bindings, including CalnovoProEngine,
 * so building preferences also builds or fetches an engine through that engine's own provider.
 */
public final class ReaderModule_ProvideCalnovoPreferencesFactory implements Factory<CalnovoProPreferences> {
  private final ReaderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  /**
   * Each get() asks this provider again, so whether the same engine comes back depends on how the
   * provider is scoped, not on this class.
   */
  private final Provider<CalnovoProEngine> calnovoProEngineProvider;

  private final Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider;

  private final Provider<CalnovoConfiguration> configurationProvider;

  /**
   * Only stores references and calls no provider, so a dependency that is not yet ready cannot
   * fail at construction time.
   */
  public ReaderModule_ProvideCalnovoPreferencesFactory(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<CalnovoProEngine> calnovoProEngineProvider,
      Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      Provider<CalnovoConfiguration> configurationProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.calnovoProEngineProvider = calnovoProEngineProvider;
    this.calnovoAnalyticsRepositoryProvider = calnovoAnalyticsRepositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking its arguments in the same order as
   * the fields.
   */
  public static ReaderModule_ProvideCalnovoPreferencesFactory create(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<CalnovoProEngine> calnovoProEngineProvider,
      Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      Provider<CalnovoConfiguration> configurationProvider) {
    return new ReaderModule_ProvideCalnovoPreferencesFactory(module, userRepositoryProvider, connectivityRepositoryProvider, calnovoProEngineProvider, calnovoAnalyticsRepositoryProvider, configurationProvider);
  }

  public static CalnovoProPreferences provideCalnovoPreferences(ReaderModule instance,
      UserRepository userRepository, ConnectivityRepository connectivityRepository,
      CalnovoProEngine calnovoProEngine, CalnovoAnalyticsRepository calnovoAnalyticsRepository,
      CalnovoConfiguration configuration) {
    // A null result from the module is rejected here. The five arguments are passed in the same
    // order provideCalnovoPreferences declares them.
    return Preconditions.checkNotNullFromProvides(instance.provideCalnovoPreferences(userRepository, connectivityRepository, calnovoProEngine, calnovoAnalyticsRepository, configuration));
  }

  @Override
  public CalnovoProPreferences get() {
    // Java evaluates the arguments left to right, so the providers are called in the order user
    // repository, connectivity, engine, analytics, configuration. An exception from any of them
    // stops the chain before the later providers and the module run.
    return provideCalnovoPreferences(module, userRepositoryProvider.get(), connectivityRepositoryProvider.get(), calnovoProEngineProvider.get(), calnovoAnalyticsRepositoryProvider.get(), configurationProvider.get());
  }
}
