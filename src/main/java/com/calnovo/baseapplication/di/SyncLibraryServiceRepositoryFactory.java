/*
 * Builds the library sync repository for Dagger by pairing the module with two providers; get
 * pulls a context and preferences from them and passes all three to the static provide method,
 * which calls the module and rejects a null result.
 */
package com.calnovo.baseapplication.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository;

/**
 * Supplies the library sync from the context and the user preferences, both resolved on each get.
 */
public final class SyncLibraryServiceRepositoryFactory implements Factory<SyncLibraryServiceRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SyncLibraryServiceRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SyncLibraryServiceRepository get() {
    // The providers are called in argument order, context first; whether each call returns a new
    // or a shared instance is decided by how those providers are scoped.
    return provideSyncLibraryServiceRepository$app_release(module, contextProvider.get(), preferencesProvider.get());
  }

  public static SyncLibraryServiceRepositoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new SyncLibraryServiceRepositoryFactory(module, contextProvider, preferencesProvider);
  }

  public static SyncLibraryServiceRepository provideSyncLibraryServiceRepository$app_release(
      ApplicationModule instance, Context context, SharedPreferences preferences) {
    // A null returned by the module throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncLibraryServiceRepository$app_release(context, preferences));
  }
}
