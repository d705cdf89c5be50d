/*
 * Builds a ConfigurationRepository for Dagger from the app's Resources and its
 * FirebaseRemoteConfig. The constructor and create() only keep the module and the two providers.
 * Each get() then asks both providers for an instance and passes them, with the module, to the
 * static provideConfigurationRepository. That method calls the module's own provide method and
 * throws instead of returning a null result.
 */
package configuration;

import android.content.res.Resources;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the app's settings, from the resources (defaults) and Remote Config.
 */
public final class ConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final ConfigurationModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ConfigurationRepositoryFactory(ConfigurationModule module,
      Provider<Resources> resourcesProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // The providers are asked again on every get(), so how they are scoped decides whether the
    // same Resources and Remote Config instances come back each time.
    return provideConfigurationRepository(module, resourcesProvider.get(), remoteConfigProvider.get());
  }

  public static ConfigurationRepositoryFactory create(ConfigurationModule module,
      Provider<Resources> resourcesProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ConfigurationRepositoryFactory(module, resourcesProvider, remoteConfigProvider);
  }

  public static ConfigurationRepository provideConfigurationRepository(ConfigurationModule instance,
      Resources resources, FirebaseRemoteConfig remoteConfig) {
    // A null from the module fails here, at the point of providing, rather than later where the
    // repository is used.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationRepository(resources, remoteConfig));
  }
}
