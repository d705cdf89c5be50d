package com.calnovo.baseapplication.di;

import android.app.Application;
import android.content.ContentResolver;

import javax.inject.Provider;

import bj.c_2;
import bj.e_2;

/**
 * Gets a ContentResolver from the Application through the module on every get; nothing is cached
 * here.
 */
public final class ContentResolverFactory implements c_2<ContentResolver> {
  private final AndroidResourcesModule module;

  private final Provider<Application> applicationProvider;

  public ContentResolverFactory(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module, applicationProvider.get());
  }

  public static ContentResolverFactory create(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    return new ContentResolverFactory(module, applicationProvider);
  }

  /**
   * Static so generated components can call it without building this factory.
   */
  public static ContentResolver provideContentResolver(AndroidResourcesModule instance,
      Application application) {
    return e_2.e(instance.provideContentResolver(application));
  }
}
