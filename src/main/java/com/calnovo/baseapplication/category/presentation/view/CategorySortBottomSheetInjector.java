/*
 * Sets the configurationRepository field of a CategorySortBottomSheet, taking the value from its
 * provider each time injectMembers runs. The static injectConfigurationRepository lets a caller
 * assign a repository it already holds, without going through a provider.
 */
package com.calnovo.baseapplication.category.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import configuration.ConfigurationRepository;

public final class CategorySortBottomSheetInjector implements MembersInjector<CategorySortBottomSheet> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public CategorySortBottomSheetInjector(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<CategorySortBottomSheet> create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new CategorySortBottomSheetInjector(configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(CategorySortBottomSheet instance) {
    // The provider is asked again on each call, so whether two sheets share one repository depends
    // on that provider.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  public static void injectConfigurationRepository(CategorySortBottomSheet instance, ConfigurationRepository configurationRepository) {
    // Plain field write with no null check; a null argument leaves the field null.
    instance.configurationRepository = configurationRepository;
  }
}
