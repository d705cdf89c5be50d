/*
 * Gives the graph a SharedPreferences instance by passing a Context from its provider to
 * ReaderModule.providePreferences; the module, not this class, decides which preferences are
 * opened.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Provider;

/** Dagger factory: SharedPreferences from ReaderModule.providePreferences. */
public final class ReaderModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final ReaderModule module;

  /**
   * Resolved only inside get(), so no Context is needed to construct the factory.
   */
  private final Provider<Context> contextProvider;

  public ReaderModule_ProvidePreferencesFactory(ReaderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static ReaderModule_ProvidePreferencesFactory create(ReaderModule module, Provider<Context> contextProvider) {
    return new ReaderModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providePreferences(ReaderModule instance, Context context) {
    // Called afresh on every get(); a null SharedPreferences from the module throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
