/*
 * Builds a RemoteIdInteractor for injection by passing one ConfigurationRepository and four remote
 * ID formatters to SplashModule.Companion.provideRemoteIdInteractor. The factory keeps a Provider
 * for each of the five inputs and resolves them only when get runs. The static
 * provideRemoteIdInteractor can also be called directly with ready instances, and it fails at once
 * if the module returns null.
 */
package com.calnovo.baseapplication.splash.di;

import com.calnovo.baseapplication.splash.domain.RemoteIdInteractor;

import configuration.ConfigurationRepository;

import remoteid.Auth0RemoteIdFormatter;
import remoteid.FhRemoteIdFormatter;
import remoteid.GigyaRemoteIdFormatter;
import remoteid.UnknownRemoteIdFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteIdInteractorFactory implements Factory<RemoteIdInteractor> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider;

  private final Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProvider;

  private final Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider;

  private final Provider<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider;

  /**
   * Only stores the five Providers and calls none of them, so no dependency is created until get
   * runs.
   */
  public RemoteIdInteractorFactory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider,
      Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProvider,
      Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider,
      Provider<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.auth0RemoteIdFormatterProvider = auth0RemoteIdFormatterProvider;
    this.fhRemoteIdFormatterProvider = fhRemoteIdFormatterProvider;
    this.gigyaRemoteIdFormatterProvider = gigyaRemoteIdFormatterProvider;
    this.unknownRemoteIdFormatterProvider = unknownRemoteIdFormatterProvider;
  }

  public static RemoteIdInteractorFactory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider,
      Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProvider,
      Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider,
      Provider<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider) {
    // Does the same as the constructor, as a static entry point that returns the concrete factory
    // type.
    return new RemoteIdInteractorFactory(configurationRepositoryProvider, auth0RemoteIdFormatterProvider, fhRemoteIdFormatterProvider, gigyaRemoteIdFormatterProvider, unknownRemoteIdFormatterProvider);
  }

  public static RemoteIdInteractor provideRemoteIdInteractor(
      ConfigurationRepository configurationRepository, Auth0RemoteIdFormatter auth0RemoteIdFormatter,
      FhRemoteIdFormatter fhRemoteIdFormatter, GigyaRemoteIdFormatter gigyaRemoteIdFormatter,
      UnknownRemoteIdFormatter unknownRemoteIdFormatter) {
    // checkNotNullFromProvides throws instead of returning null, so a null interactor from the
    // module never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(SplashModule.Companion.provideRemoteIdInteractor(configurationRepository, auth0RemoteIdFormatter, fhRemoteIdFormatter, gigyaRemoteIdFormatter, unknownRemoteIdFormatter));
  }

  @Override
  public RemoteIdInteractor get() {
    // Arguments are fetched in the module method's parameter order: configuration, Auth0, Fh,
    // Gigya, then Unknown formatter. Each call asks all five Providers again and calls the module
    // method again, so this factory keeps no interactor between calls.
    return provideRemoteIdInteractor(configurationRepositoryProvider.get(), auth0RemoteIdFormatterProvider.get(), fhRemoteIdFormatterProvider.get(), gigyaRemoteIdFormatterProvider.get(), unknownRemoteIdFormatterProvider.get());
  }
}
