/*
 * Hands Dagger the module's reflection manager: get passes the module to the static provides
 * method, which calls the module's method and throws if that returns null.
 */
package com.calnovo.baseapplication.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import reflection.ReflectionManager;

/**
 * Supplies the reflection manager from the application module.
 */
public final class ReflectionManagerFactory implements Factory<ReflectionManager> {
  private final ApplicationModule module;

  public ReflectionManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ReflectionManager get() {
    return providesReflectionManager$app_release(module);
  }

  public static ReflectionManagerFactory create(ApplicationModule module) {
    return new ReflectionManagerFactory(module);
  }

  public static ReflectionManager providesReflectionManager$app_release(ApplicationModule instance) {
    // A null from the module fails here, at injection, instead of reaching whoever asked for the
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.providesReflectionManager$app_release());
  }
}
