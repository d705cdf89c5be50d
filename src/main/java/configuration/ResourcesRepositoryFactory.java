/*
 * Supplies a ResourcesRepository to Dagger. The constructor and create() only keep the module and
 * the Resources provider. Each get() takes a Resources instance from that provider and passes it
 * to the module through the static provideResourcesRepository. That helper throws when the module
 * returns null.
 */
package configuration;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import resources.ResourcesRepository;

/**
 * Dagger factory for the context-free access to the app's texts.
 */
public final class ResourcesRepositoryFactory implements Factory<ResourcesRepository> {
  private final ConfigurationModule module;

  private final Provider<Resources> resourcesProvider;

  public ResourcesRepositoryFactory(ConfigurationModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourcesRepository get() {
    // Resources is resolved on each call, not when the factory is built.
    return provideResourcesRepository(module, resourcesProvider.get());
  }

  public static ResourcesRepositoryFactory create(ConfigurationModule module,
      Provider<Resources> resourcesProvider) {
    return new ResourcesRepositoryFactory(module, resourcesProvider);
  }

  public static ResourcesRepository provideResourcesRepository(ConfigurationModule instance,
      Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesRepository(resources));
  }
}
