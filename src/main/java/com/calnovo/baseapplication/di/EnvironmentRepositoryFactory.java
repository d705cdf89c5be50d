/*
 * Supplies an EnvironmentRepository. The Application from its provider goes to
 * ApplicationModule.provideEnvironmentRepository$app_release, and the result is checked for null
 * before it is returned. No value is kept between get() calls.
 */
package com.calnovo.baseapplication.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.base.domain.EnvironmentRepository;

public final class EnvironmentRepositoryFactory implements Factory<EnvironmentRepository> {
  private final ApplicationModule module;

  private final Provider<Application> baseApplicationProvider;

  public EnvironmentRepositoryFactory(ApplicationModule module,
      Provider<Application> baseApplicationProvider) {
    this.module = module;
    this.baseApplicationProvider = baseApplicationProvider;
  }

  @Override
  public EnvironmentRepository get() {
    // The provider is read at this call rather than at construction, so the factory can exist
    // before it is first used.
    return provideEnvironmentRepository$app_release(module, baseApplicationProvider.get());
  }

  public static EnvironmentRepositoryFactory create(ApplicationModule module,
      Provider<Application> baseApplicationProvider) {
    return new EnvironmentRepositoryFactory(module, baseApplicationProvider);
  }

  public static EnvironmentRepository provideEnvironmentRepository$app_release(
      ApplicationModule instance, Application baseApplication) {
    // A null module result makes checkNotNullFromProvides throw a NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentRepository$app_release(baseApplication));
  }
}
