/*
 * Supplies a PriceMapper by resolving the configuration repository and handing it to
 * PriceMapperModule. The store repository is passed along still wrapped in its provider. The
 * module then chooses between the Google Play mapper and the backend-price mapper. Because the
 * store repository stays unresolved, the IAP-disabled path never builds it.
 */
package com.calnovo.baseapplication.issue.di;

import billing.GoogleIapRepository;
import com.calnovo.payments.domain.mapper.PriceMapper;
import configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Builds the PriceMapper through PriceMapperModule; the store repository is passed as a provider. */
public final class PriceMapperModule_ProvidesPriceMapperFactory implements Factory<PriceMapper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Kept as a provider rather than a resolved value, so building the mapper does not create the
   * store repository.
   */
  private final Provider<GoogleIapRepository> googleIapRepositoryProvider;

  public PriceMapperModule_ProvidesPriceMapperFactory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GoogleIapRepository> googleIapRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.googleIapRepositoryProvider = googleIapRepositoryProvider;
  }

  @Override
  public PriceMapper get() {
    // Only the configuration is resolved on each get(); the store provider passes through
    // untouched. With IAP disabled, the module's shown code never calls get() on it.
    return providesPriceMapper(configurationRepositoryProvider.get(), googleIapRepositoryProvider);
  }

  public static PriceMapperModule_ProvidesPriceMapperFactory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GoogleIapRepository> googleIapRepositoryProvider) {
    return new PriceMapperModule_ProvidesPriceMapperFactory(configurationRepositoryProvider, googleIapRepositoryProvider);
  }

  public static PriceMapper providesPriceMapper(ConfigurationRepository configurationRepository,
      Provider<GoogleIapRepository> googleIapRepository) {
    // Throws NullPointerException if the module returns null; neither branch of the module as
    // shown returns null.
    return Preconditions.checkNotNullFromProvides(PriceMapperModule.INSTANCE.providesPriceMapper(configurationRepository, googleIapRepository));
  }
}
