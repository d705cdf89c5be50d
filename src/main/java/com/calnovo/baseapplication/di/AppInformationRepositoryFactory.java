/*
 * Supplies an AppInformationRepository by passing the Application from its provider to
 * ApplicationModule.provideAppInformationRepository. Each get() call asks both the provider and
 * the module again, and this class keeps no earlier result.
 */
package com.calnovo.baseapplication.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import appinfo.AppInformationRepository;

public final class AppInformationRepositoryFactory implements Factory<AppInformationRepository> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public AppInformationRepositoryFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppInformationRepository get() {
    // The Application is taken from the provider on each call rather than stored at construction.
    return provideAppInformationRepository(module, applicationProvider.get());
  }

  public static AppInformationRepositoryFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new AppInformationRepositoryFactory(module, applicationProvider);
  }

  /**
   * Static helper that wraps the module result in Preconditions.checkNotNullFromProvides.
   */
  public static AppInformationRepository provideAppInformationRepository(
      ApplicationModule instance, Application context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of passing null on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppInformationRepository(context));
  }
}
