/*
 * Supplies the Resources binding from AndroidResourcesModule, using the Application taken from its
 * provider. The result is null-checked, and each get() call runs the module method again.
 */
package com.calnovo.baseapplication.di;

import android.app.Application;
import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
  private final AndroidResourcesModule module;

  private final Provider<Application> applicationProvider;

  public ResourcesFactory(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The provider is read on every call, so no Application or Resources reference is stored in
    // this class.
    return provideResources(module, applicationProvider.get());
  }

  public static ResourcesFactory create(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    return new ResourcesFactory(module, applicationProvider);
  }

  /**
   * Static entry point used without a factory instance; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static Resources provideResources(AndroidResourcesModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}
