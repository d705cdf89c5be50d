package com.calnovo.baseapplication.di;

import android.app.Application;
import android.content.res.Resources;

import javax.inject.Provider;

import bj.c_2;
import bj.e_2;

/**
 * Asks the module for Resources of the Application each time get is called.
 */
public final class ResourcesFactory implements c_2<Resources> {
  private final AndroidResourcesModule module;

  private final Provider<Application> applicationProvider;

  public ResourcesFactory(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, applicationProvider.get());
  }

  public static ResourcesFactory create(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    return new ResourcesFactory(module, applicationProvider);
  }

  /**
   * Static entry point used without a factory instance; the result passes through e_2.e.
   */
  public static Resources provideResources(AndroidResourcesModule instance,
      Application application) {
    return e_2.e(instance.provideResources(application));
  }
}
