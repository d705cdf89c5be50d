/*
 * Supplies a ConnectivityRepository on request by taking the current Application from its provider
 * and handing it to ReaderModule.provideConnectivityRepository. The static create and provide
 * methods let callers build the factory, or call the module directly with an Application they
 * already hold.
 */
package com.calnovo.sdk.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.domain.repository.ConnectivityRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideConnectivityRepositoryFactory implements Factory<ConnectivityRepository> {
  private final ReaderModule module;

  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideConnectivityRepositoryFactory(ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Asks the Application provider anew on each call and stores no result, so every call reaches
   * the module method again.
   */
  @Override
  public ConnectivityRepository get() {
    return provideConnectivityRepository(module, applicationProvider.get());
  }

  public static ReaderModule_ProvideConnectivityRepositoryFactory create(ReaderModule module,
      Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideConnectivityRepositoryFactory(module, applicationProvider);
  }

  /**
   * If the module returns null, the call ends in a NullPointerException instead of returning null.
   */
  public static ConnectivityRepository provideConnectivityRepository(ReaderModule instance,
      Application application) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityRepository(application));
  }
}
