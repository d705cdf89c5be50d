package com.calnovo.baseapplication.di;

import android.app.Service;

import javax.inject.Provider;

import receiver.ServiceReceiver;

import bj.c_2;
import bj.e_2;

/**
 * Resolves the Service on each get, so the receiver is built fresh per call.
 */
public final class ServiceReceiverFactory implements c_2<ServiceReceiver> {
  private final Provider<Service> serviceProvider;

  public ServiceReceiverFactory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ServiceReceiver get() {
    return provideReceiver(serviceProvider.get());
  }

  public static ServiceReceiverFactory create(Provider<Service> serviceProvider) {
    return new ServiceReceiverFactory(serviceProvider);
  }

  /**
   * The module result passes through e_2.e before being returned.
   */
  public static ServiceReceiver provideReceiver(Service service) {
    return e_2.e(ServiceModule.Companion.provideReceiver(service));
  }
}
