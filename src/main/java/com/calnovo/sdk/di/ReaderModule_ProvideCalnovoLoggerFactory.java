package com.calnovo.sdk.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.CalnovoApiConfiguration;

import logging.CalnovoLogger;

import javax.inject.Provider;

/**
 * Dagger factory for CalnovoLogger, which needs both the Application and the API configuration. Each
 * get() asks ReaderModule for a new result.
 */
public final class ReaderModule_ProvideCalnovoLoggerFactory implements Factory<CalnovoLogger> {
  private final ReaderModule module;

  private final Provider<Application> appProvider;

  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  public ReaderModule_ProvideCalnovoLoggerFactory(ReaderModule module,
      Provider<Application> appProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  public static ReaderModule_ProvideCalnovoLoggerFactory create(ReaderModule module,
      Provider<Application> appProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    return new ReaderModule_ProvideCalnovoLoggerFactory(module, appProvider, apiConfigurationProvider);
  }

  public static CalnovoLogger provideCalnovoLogger(ReaderModule instance, Application app,
      CalnovoApiConfiguration apiConfiguration) {
    // A module method that returns null triggers a NullPointerException here, because the binding
    // is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCalnovoLogger(app, apiConfiguration));
  }

  @Override
  public CalnovoLogger get() {
    // Both providers are resolved before the module method runs. The application comes first, then
    // the configuration, matching the parameter order of provideCalnovoLogger.
    return provideCalnovoLogger(module, appProvider.get(), apiConfigurationProvider.get());
  }
}
