/*
 * Supplies the ContentResolver binding. The Application from its provider is passed to
 * AndroidResourcesModule, and the result is null-checked before it is returned. This class holds
 * only the module and the provider and stores no result between calls.
 */
package com.calnovo.baseapplication.di;

import android.app.Application;
import android.content.ContentResolver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentResolverFactory implements Factory<ContentResolver> {
  private final AndroidResourcesModule module;

  private final Provider<Application> applicationProvider;

  public ContentResolverFactory(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    // The Application provider is read on each call, so every get() runs the module method again.
    return provideContentResolver(module, applicationProvider.get());
  }

  public static ContentResolverFactory create(AndroidResourcesModule module,
      Provider<Application> applicationProvider) {
    return new ContentResolverFactory(module, applicationProvider);
  }

  public static ContentResolver provideContentResolver(AndroidResourcesModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(application));
  }
}
