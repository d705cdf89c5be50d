package com.calnovo.baseapplication.di;

import android.app.Application;

import javax.inject.Provider;

import bj.c_2;
import bj.e_2;

import com.calnovo.baseapplication.base.domain.EnvironmentRepository;

/**
 * Supplies the environment repository from the Application through the module, with no caching
 * here.
 */
public final class EnvironmentRepositoryFactory implements c_2<EnvironmentRepository> {
  private final ApplicationModule module;

  private final Provider<Application> baseApplicationProvider;

  public EnvironmentRepositoryFactory(ApplicationModule module,
      Provider<Application> baseApplicationProvider) {
    this.module = module;
    this.baseApplicationProvider = baseApplicationProvider;
  }

  @Override
  public EnvironmentRepository get() {
    return provideEnvironmentRepository$app_release(module, baseApplicationProvider.get());
  }

  public static EnvironmentRepositoryFactory create(ApplicationModule module,
      Provider<Application> baseApplicationProvider) {
    return new EnvironmentRepositoryFactory(module, baseApplicationProvider);
  }

  /**
   * Static helper wrapping the module call; the name suffix must match the module method.
   */
  public static EnvironmentRepository provideEnvironmentRepository$app_release(
      ApplicationModule instance, Application baseApplication) {
    return e_2.e(instance.provideEnvironmentRepository$app_release(baseApplication));
  }
}
