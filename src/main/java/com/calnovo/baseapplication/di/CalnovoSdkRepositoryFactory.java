/*
 * Gives the DI graph the reader-SDK repository: get and the static provide method both ask
 * ApplicationModule for it, and a null from the module throws instead of reaching an injection
 * point.
 */
package com.calnovo.baseapplication.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sdk.CalnovoSdkRepository;

/**
 * Supplies the app's way into the reader SDK from the application module.
 */
public final class CalnovoSdkRepositoryFactory implements Factory<CalnovoSdkRepository> {
  /**
   * The module whose provider method is called; get keeps no repository of its own.
   */
  private final ApplicationModule module;

  public CalnovoSdkRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CalnovoSdkRepository get() {
    return provideCalnovoSdkRepository$app_release(module);
  }

  public static CalnovoSdkRepositoryFactory create(ApplicationModule module) {
    return new CalnovoSdkRepositoryFactory(module);
  }

  public static CalnovoSdkRepository provideCalnovoSdkRepository$app_release(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalnovoSdkRepository$app_release());
  }
}
