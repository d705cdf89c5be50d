/*
 * Supplies a ServiceReceiver for a Service. Unlike the other factories here, it holds no module
 * instance and calls ServiceModule.Companion directly with the service taken from its provider.
 */
package com.calnovo.baseapplication.di;

import android.app.Service;

import javax.inject.Provider;

import app.network.ServiceReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceReceiverFactory implements Factory<ServiceReceiver> {
  private final Provider<Service> serviceProvider;

  public ServiceReceiverFactory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ServiceReceiver get() {
    // The Service is resolved on each call, so each get() builds a receiver for whatever service
    // the provider returns.
    return provideReceiver(serviceProvider.get());
  }

  public static ServiceReceiverFactory create(Provider<Service> serviceProvider) {
    return new ServiceReceiverFactory(serviceProvider);
  }

  /**
   * The module result passes through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static ServiceReceiver provideReceiver(Service service) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.provideReceiver(service));
  }
}
