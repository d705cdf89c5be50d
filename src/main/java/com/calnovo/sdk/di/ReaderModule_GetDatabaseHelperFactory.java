/*
 * Builds a DatabaseHelper by pulling a Context and a CalnovoApiConfiguration from their providers
 * and passing both to the module's getDatabaseHelper method. The providers stay unresolved until
 * get() runs, and the static getDatabaseHelper lets a caller that already holds both values skip
 * the provider lookups.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.data.database.DatabaseHelper;
import javax.inject.Provider;

/** Dagger factory: DatabaseHelper from ReaderModule.getDatabaseHelper. */
public final class ReaderModule_GetDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final ReaderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  public ReaderModule_GetDatabaseHelperFactory(ReaderModule module, Provider<Context> contextProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public DatabaseHelper get() {
    // Both providers are resolved on every call, Context first, because Java evaluates arguments
    // left to right; nothing is cached in this class.
    return getDatabaseHelper(module, contextProvider.get(), apiConfigurationProvider.get());
  }

  public static ReaderModule_GetDatabaseHelperFactory create(ReaderModule module, Provider<Context> contextProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    return new ReaderModule_GetDatabaseHelperFactory(module, contextProvider, apiConfigurationProvider);
  }

  public static DatabaseHelper getDatabaseHelper(ReaderModule instance, Context context, CalnovoApiConfiguration apiConfiguration) {
    // A null from the module throws NullPointerException here instead of being handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.getDatabaseHelper(context, apiConfiguration));
  }
}
