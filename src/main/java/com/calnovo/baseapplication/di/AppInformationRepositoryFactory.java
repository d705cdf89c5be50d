package com.calnovo.baseapplication.di;

import android.app.Application;

import javax.inject.Provider;

import bj.c_2;
import bj.e_2;

import appinfo.AppInformationRepository;

/**
 * Builds the app information repository from the Application through the module on each get.
 */
public final class AppInformationRepositoryFactory implements c_2<AppInformationRepository> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public AppInformationRepositoryFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppInformationRepository get() {
    return provideAppInformationRepository(module, applicationProvider.get());
  }

  public static AppInformationRepositoryFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new AppInformationRepositoryFactory(module, applicationProvider);
  }

  /**
   * Static helper that wraps the module result in e_2.e.
   */
  public static AppInformationRepository provideAppInformationRepository(
      ApplicationModule instance, Application context) {
    return e_2.e(instance.provideAppInformationRepository(context));
  }
}
