/*
 * Chooses the SignInInteractor through AccountFormModule, based on the configuration repository,
 * from Zenith and Gigya candidates. Only the configuration is resolved before the call. Both
 * candidate providers are forwarded unresolved, so the module controls which one is instantiated.
 * A null module result causes a failure instead of being returned.
 */
package com.calnovo.baseapplication.user.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.user.domain.signin.GigyaSignInInteractor;
import com.calnovo.baseapplication.user.domain.signin.SignInInteractor;
import com.calnovo.baseapplication.user.domain.signin.ZenithSignInInteractor;

import configuration.ConfigurationRepository;

public final class SignInInteractorFactory implements Factory<SignInInteractor> {
  private final Provider<ConfigurationRepository> configurationProvider;

  /**
   * Stored and passed on as a Provider, so this factory itself never creates a Zenith sign-in
   * interactor.
   */
  private final Provider<ZenithSignInInteractor> zenithSignInInteractorProvider;

  private final Provider<GigyaSignInInteractor> gigyaSignInInteractorProvider;

  public SignInInteractorFactory(Provider<ConfigurationRepository> configurationProvider,
      Provider<ZenithSignInInteractor> zenithSignInInteractorProvider,
      Provider<GigyaSignInInteractor> gigyaSignInInteractorProvider) {
    this.configurationProvider = configurationProvider;
    this.zenithSignInInteractorProvider = zenithSignInInteractorProvider;
    this.gigyaSignInInteractorProvider = gigyaSignInInteractorProvider;
  }

  @Override
  public SignInInteractor get() {
    // The configuration is resolved with get() on each call. Both interactor providers are passed
    // through unresolved.
    return provideSignInInteractor(configurationProvider.get(), zenithSignInInteractorProvider, gigyaSignInInteractorProvider);
  }

  public static SignInInteractorFactory create(
      Provider<ConfigurationRepository> configurationProvider,
      Provider<ZenithSignInInteractor> zenithSignInInteractorProvider,
      Provider<GigyaSignInInteractor> gigyaSignInInteractorProvider) {
    return new SignInInteractorFactory(configurationProvider, zenithSignInInteractorProvider, gigyaSignInInteractorProvider);
  }

  public static SignInInteractor provideSignInInteractor(ConfigurationRepository configuration,
      Provider<ZenithSignInInteractor> zenithSignInInteractorProvider,
      Provider<GigyaSignInInteractor> gigyaSignInInteractorProvider) {
    // Because the module gets providers, an interactor it does not choose need never be
    // constructed. Only the module's return value is checked for null.
    return Preconditions.checkNotNullFromProvides(AccountFormModule.Companion.provideSignInInteractor(configuration, zenithSignInInteractorProvider, gigyaSignInInteractorProvider));
  }
}
