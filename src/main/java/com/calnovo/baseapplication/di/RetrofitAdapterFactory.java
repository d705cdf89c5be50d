/*
 * Supplies a RetrofitAdapter from two inputs: the Application and a CalnovoLogger. get() resolves
 * both providers and hands them, with ApplicationModule, to the static helper. The helper
 * null-checks the module result. The factory stores only its module and providers.
 */
package com.calnovo.baseapplication.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.RetrofitAdapter;

import logging.CalnovoLogger;

public final class RetrofitAdapterFactory implements Factory<RetrofitAdapter> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CalnovoLogger> calnovoLoggerRepositoryProvider;

  public RetrofitAdapterFactory(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<CalnovoLogger> calnovoLoggerRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.calnovoLoggerRepositoryProvider = calnovoLoggerRepositoryProvider;
  }

  @Override
  public RetrofitAdapter get() {
    // The Application provider is asked before the logger provider, because Java evaluates
    // arguments left to right.
    return provideRetrofitAdapter$app_release(module, applicationProvider.get(), calnovoLoggerRepositoryProvider.get());
  }

  public static RetrofitAdapterFactory create(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<CalnovoLogger> calnovoLoggerRepositoryProvider) {
    return new RetrofitAdapterFactory(module, applicationProvider, calnovoLoggerRepositoryProvider);
  }

  public static RetrofitAdapter provideRetrofitAdapter$app_release(ApplicationModule instance,
      Application context, CalnovoLogger loggerRepository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitAdapter$app_release(context, loggerRepository));
  }
}
