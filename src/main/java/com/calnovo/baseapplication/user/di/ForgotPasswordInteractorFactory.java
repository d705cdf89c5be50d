/*
 * Chooses the ForgotPasswordInteractor through AccountFormModule, using the configuration
 * repository and two candidate interactor providers. Only the configuration is resolved by this
 * factory. The Zenith and Gigya providers are forwarded unresolved, so the module decides which,
 * if either, gets created. A null module result causes a failure instead of being returned.
 */
package com.calnovo.baseapplication.user.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.user.domain.forgotpassword.ForgotPasswordInteractor;
import com.calnovo.baseapplication.user.domain.forgotpassword.GigyaForgotPasswordInteractor;
import com.calnovo.baseapplication.user.domain.forgotpassword.ZenithForgotPasswordInteractor;

import configuration.ConfigurationRepository;

public final class ForgotPasswordInteractorFactory implements Factory<ForgotPasswordInteractor> {
  private final Provider<ConfigurationRepository> configurationProvider;

  /**
   * Kept as a Provider and never resolved here, so building this factory creates no Zenith
   * interactor.
   */
  private final Provider<ZenithForgotPasswordInteractor> zenithForgotPasswordInteractorProvider;

  private final Provider<GigyaForgotPasswordInteractor> gigyaForgotPasswordInteractorProvider;

  public ForgotPasswordInteractorFactory(
      Provider<ConfigurationRepository> configurationProvider,
      Provider<ZenithForgotPasswordInteractor> zenithForgotPasswordInteractorProvider,
      Provider<GigyaForgotPasswordInteractor> gigyaForgotPasswordInteractorProvider) {
    this.configurationProvider = configurationProvider;
    this.zenithForgotPasswordInteractorProvider = zenithForgotPasswordInteractorProvider;
    this.gigyaForgotPasswordInteractorProvider = gigyaForgotPasswordInteractorProvider;
  }

  @Override
  public ForgotPasswordInteractor get() {
    // The configuration is taken with get() before the call, but both interactor providers are
    // passed as providers. No interactor instance is created by this line itself.
    return provideForgotPasswordInteractor(configurationProvider.get(), zenithForgotPasswordInteractorProvider, gigyaForgotPasswordInteractorProvider);
  }

  public static ForgotPasswordInteractorFactory create(
      Provider<ConfigurationRepository> configurationProvider,
      Provider<ZenithForgotPasswordInteractor> zenithForgotPasswordInteractorProvider,
      Provider<GigyaForgotPasswordInteractor> gigyaForgotPasswordInteractorProvider) {
    return new ForgotPasswordInteractorFactory(configurationProvider, zenithForgotPasswordInteractorProvider, gigyaForgotPasswordInteractorProvider);
  }

  public static ForgotPasswordInteractor provideForgotPasswordInteractor(
      ConfigurationRepository configuration,
      Provider<ZenithForgotPasswordInteractor> zenithForgotPasswordInteractorProvider,
      Provider<GigyaForgotPasswordInteractor> gigyaForgotPasswordInteractorProvider) {
    // The module receives live providers, so it can call get() on only the one it selects. The
    // non-null check then applies to whatever it returns.
    return Preconditions.checkNotNullFromProvides(AccountFormModule.Companion.provideForgotPasswordInteractor(configuration, zenithForgotPasswordInteractorProvider, gigyaForgotPasswordInteractorProvider));
  }
}
