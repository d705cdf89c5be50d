/*
 * Supplies an SdkNavigator by giving ReaderModule.provideSdkNavigator a Context taken from its
 * provider at get() time; the static provideSdkNavigator performs that call and the null check.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.calnovo.sdk.presentation.common.SdkNavigator;
import javax.inject.Provider;

/** Dagger factory: SdkNavigator from ReaderModule.provideSdkNavigator. */
public final class ReaderModule_ProvideSdkNavigatorFactory implements Factory<SdkNavigator> {
  private final ReaderModule module;

  private final Provider<Context> contextProvider;

  public ReaderModule_ProvideSdkNavigatorFactory(ReaderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SdkNavigator get() {
    return provideSdkNavigator(module, contextProvider.get());
  }

  public static ReaderModule_ProvideSdkNavigatorFactory create(ReaderModule module, Provider<Context> contextProvider) {
    return new ReaderModule_ProvideSdkNavigatorFactory(module, contextProvider);
  }

  public static SdkNavigator provideSdkNavigator(ReaderModule instance, Context context) {
    // The navigator gets only the Context, resolved fresh on each call, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkNavigator(context));
  }
}
