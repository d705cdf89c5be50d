/*
 * Dagger Factory for the subscription mapper binding. It holds providers for the three inputs.
 * Each get() resolves the configuration repository and price mapper at once but passes the
 * GoogleIapRepository provider on unresolved, then calls the Kotlin module object's provider
 * method. create() builds the factory, and the static provideSubscriptionMapper calls the module
 * without a factory instance.
 */
package com.calnovo.baseapplication.issue.di;

import billing.GoogleIapRepository;
import com.calnovo.payments.domain.mapper.PriceMapper;
import com.calnovo.payments.domain.mapper.SubscriptionMapper;
import configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Builds the SubscriptionMapper through SubscriptionMapperModule; the store repository is passed as a provider. */
public final class SubscriptionMapperModule_ProvideSubscriptionMapperFactory implements Factory<SubscriptionMapper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  /**
   * Kept as a Provider and handed over as is: this class never calls get() on it, so the module
   * decides whether the store repository is built.
   */
  private final Provider<GoogleIapRepository> googleIapRepositoryProvider;

  public SubscriptionMapperModule_ProvideSubscriptionMapperFactory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<GoogleIapRepository> googleIapRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.googleIapRepositoryProvider = googleIapRepositoryProvider;
  }

  @Override
  public SubscriptionMapper get() {
    // Each call asks the module again, so the flag is re-read and a new mapper is built every
    // time.
    return provideSubscriptionMapper(configurationRepositoryProvider.get(), priceMapperProvider.get(), googleIapRepositoryProvider);
  }

  public static SubscriptionMapperModule_ProvideSubscriptionMapperFactory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<GoogleIapRepository> googleIapRepositoryProvider) {
    return new SubscriptionMapperModule_ProvideSubscriptionMapperFactory(configurationRepositoryProvider, priceMapperProvider, googleIapRepositoryProvider);
  }

  public static SubscriptionMapper provideSubscriptionMapper(ConfigurationRepository configurationRepository,
      PriceMapper priceMapper, Provider<GoogleIapRepository> googleIapRepository) {
    // The Kotlin object's single instance is reached from Java through INSTANCE.
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // mapper.
    return Preconditions.checkNotNullFromProvides(SubscriptionMapperModule.INSTANCE.provideSubscriptionMapper(configurationRepository, priceMapper, googleIapRepository));
  }
}
