/*
 * Supplies a UserManagerRepository to Dagger from three inputs: the user's SharedPreferences, a
 * ConfigurationRepository and a ContentResolver. The constructor and create() only store the
 * module and the three providers, so nothing is resolved until get(). Each get() asks every
 * provider for an instance and hands them, with the module, to provideUserManager. That method
 * calls the module's provide method and throws if it returns null.
 */
package configuration;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import user.UserManagerRepository;

public final class UserManagerFactory implements Factory<UserManagerRepository> {
  private final ConfigurationModule module;

  private final Provider<SharedPreferences> userPreferencesProvider;

  /**
   * This dependency is resolved only inside get(), so a ConfigurationRepository is obtained each
   * time a user manager is built.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public UserManagerFactory(ConfigurationModule module,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public UserManagerRepository get() {
    // The argument order must match provideUserManager's parameters: preferences, then
    // configuration repository, then content resolver.
    return provideUserManager(module, userPreferencesProvider.get(), configurationRepositoryProvider.get(), contentResolverProvider.get());
  }

  public static UserManagerFactory create(ConfigurationModule module,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new UserManagerFactory(module, userPreferencesProvider, configurationRepositoryProvider, contentResolverProvider);
  }

  public static UserManagerRepository provideUserManager(ConfigurationModule instance,
      SharedPreferences userPreferences, ConfigurationRepository configurationRepository,
      ContentResolver contentResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager(userPreferences, configurationRepository, contentResolver));
  }
}
