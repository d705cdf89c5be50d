/*
 * Builds OwnerMigrationRepository for the DI graph. get fetches a DatabaseRepository from its
 * provider and passes it to the provider method of GuestUserMigrationModule. create wraps a module
 * and a provider in a factory, and the static provide method can be called directly with a ready
 * DatabaseRepository.
 */
package com.calnovo.baseapplication.di;

import com.calnovo.sdk.domain.repository.DatabaseRepository;
import com.calnovo.sdk.domain.repository.OwnerMigrationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnerMigrationRepositoryFactory implements Factory<OwnerMigrationRepository> {
  private final GuestUserMigrationModule module;

  /**
   * A provider rather than an instance, so the database repository is resolved only when get is
   * called.
   */
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public OwnerMigrationRepositoryFactory(GuestUserMigrationModule module,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.module = module;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public OwnerMigrationRepository get() {
    return providesOwnerMigrationRepository$app_release(module, databaseRepositoryProvider.get());
  }

  public static OwnerMigrationRepositoryFactory create(GuestUserMigrationModule module,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new OwnerMigrationRepositoryFactory(module, databaseRepositoryProvider);
  }

  public static OwnerMigrationRepository providesOwnerMigrationRepository$app_release(
      GuestUserMigrationModule instance, DatabaseRepository databaseRepository) {
    // Throws if the module returns null, so no injection point receives a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesOwnerMigrationRepository$app_release(databaseRepository));
  }
}
