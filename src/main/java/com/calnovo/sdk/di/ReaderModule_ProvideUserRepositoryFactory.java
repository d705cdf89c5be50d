/*
 * Dagger factory for the UserRepository that ReaderModule.provideUserRepository builds from
 * SharedPreferences and the SDK configuration. get resolves the preferences first, then the
 * configuration, on every call, and hands both to the static provideUserRepository. The component
 * can also call provideUserRepository directly.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.SharedPreferences;
import com.calnovo.sdk.CalnovoConfiguration;
import com.calnovo.sdk.domain.repository.UserRepository;
import javax.inject.Provider;

/** Dagger factory: UserRepository from ReaderModule.provideUserRepository. */
public final class ReaderModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ReaderModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CalnovoConfiguration> configurationProvider;

  public ReaderModule_ProvideUserRepositoryFactory(ReaderModule module, Provider<SharedPreferences> preferencesProvider, Provider<CalnovoConfiguration> configurationProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public UserRepository get() {
    // This factory stores nothing between calls, so it builds a new repository per call unless a
    // scope wraps it.
    return provideUserRepository(module, preferencesProvider.get(), configurationProvider.get());
  }

  public static ReaderModule_ProvideUserRepositoryFactory create(ReaderModule module, Provider<SharedPreferences> preferencesProvider, Provider<CalnovoConfiguration> configurationProvider) {
    return new ReaderModule_ProvideUserRepositoryFactory(module, preferencesProvider, configurationProvider);
  }

  public static UserRepository provideUserRepository(ReaderModule instance, SharedPreferences preferences, CalnovoConfiguration configuration) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so a
    // null repository never reaches its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(preferences, configuration));
  }
}
