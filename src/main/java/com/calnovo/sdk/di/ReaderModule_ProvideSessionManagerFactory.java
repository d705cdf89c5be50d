/*
 * Dagger factory that builds a SessionManager by calling ReaderModule.provideSessionManager with a
 * UserRepository and an API configuration. get asks both providers on every call, so the factory
 * can exist before its inputs do. The static provideSessionManager does the same work with ready
 * instances. Both routes end in the same null check, so a module that returns null fails here
 * rather than at a later use.
 */
package com.calnovo.sdk.di;

import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.data.webservice.SessionManager;
import com.calnovo.sdk.domain.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the back-end session of ReaderModule.provideSessionManager. */
public final class ReaderModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final ReaderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  public ReaderModule_ProvideSessionManagerFactory(ReaderModule module, Provider<UserRepository> userRepositoryProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public SessionManager get() {
    // Nothing is cached in this factory: each call asks both providers and the module again, so
    // any single shared session manager has to come from a scope around the factory.
    return provideSessionManager(module, userRepositoryProvider.get(), apiConfigurationProvider.get());
  }

  public static ReaderModule_ProvideSessionManagerFactory create(ReaderModule module, Provider<UserRepository> userRepositoryProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    return new ReaderModule_ProvideSessionManagerFactory(module, userRepositoryProvider, apiConfigurationProvider);
  }

  public static SessionManager provideSessionManager(ReaderModule instance, UserRepository userRepository, CalnovoApiConfiguration apiConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(userRepository, apiConfiguration));
  }
}
