/*
 * Chooses the SignUpInteractor through AccountFormModule, from the configuration repository and
 * two candidate providers, Zenith and Gigya. Only the configuration is resolved before the module
 * call. The candidate providers are forwarded so the module decides which interactor is created. A
 * null result causes a failure instead of being returned.
 */
package com.calnovo.baseapplication.user.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.user.domain.signup.GigyaSignUpInteractor;
import com.calnovo.baseapplication.user.domain.signup.SignUpInteractor;
import com.calnovo.baseapplication.user.domain.signup.ZenithSignUpInteractor;

import configuration.ConfigurationRepository;

public final class SignUpInteractorFactory implements Factory<SignUpInteractor> {
  private final Provider<ConfigurationRepository> configurationProvider;

  /**
   * Held as a Provider and never resolved here, so no Zenith sign-up interactor is built by this
   * factory.
   */
  private final Provider<ZenithSignUpInteractor> zenithSignUpInteractorProvider;

  private final Provider<GigyaSignUpInteractor> gigyaSignUpInteractorProvider;

  public SignUpInteractorFactory(Provider<ConfigurationRepository> configurationProvider,
      Provider<ZenithSignUpInteractor> zenithSignUpInteractorProvider,
      Provider<GigyaSignUpInteractor> gigyaSignUpInteractorProvider) {
    this.configurationProvider = configurationProvider;
    this.zenithSignUpInteractorProvider = zenithSignUpInteractorProvider;
    this.gigyaSignUpInteractorProvider = gigyaSignUpInteractorProvider;
  }

  @Override
  public SignUpInteractor get() {
    // The configuration is resolved eagerly on every call. The interactor providers stay
    // unresolved for the module.
    return provideSignUpInteractor(configurationProvider.get(), zenithSignUpInteractorProvider, gigyaSignUpInteractorProvider);
  }

  public static SignUpInteractorFactory create(
      Provider<ConfigurationRepository> configurationProvider,
      Provider<ZenithSignUpInteractor> zenithSignUpInteractorProvider,
      Provider<GigyaSignUpInteractor> gigyaSignUpInteractorProvider) {
    return new SignUpInteractorFactory(configurationProvider, zenithSignUpInteractorProvider, gigyaSignUpInteractorProvider);
  }

  public static SignUpInteractor provideSignUpInteractor(ConfigurationRepository configuration,
      Provider<ZenithSignUpInteractor> zenithSignUpInteractorProvider,
      Provider<GigyaSignUpInteractor> gigyaSignUpInteractorProvider) {
    // Only the module's chosen result is checked for null. Neither candidate provider is called
    // here.
    return Preconditions.checkNotNullFromProvides(AccountFormModule.Companion.provideSignUpInteractor(configuration, zenithSignUpInteractorProvider, gigyaSignUpInteractorProvider));
  }
}
