/*
 * Fills HomeRefreshService's two injected fields: injectMembers takes one value from each provider
 * and writes it through the static setters, which can also be called one field at a time.
 */
package com.calnovo.baseapplication.home.domain.service;

import app.network.ServiceReceiver;
import com.calnovo.baseapplication.library.domain.ArchiveInteractor;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the network receiver and the archive interactor on a HomeRefreshService.
 */
public final class HomeRefreshService_MembersInjector implements MembersInjector<HomeRefreshService> {
  private final Provider<ServiceReceiver> networkChangeReceiverProvider;

  private final Provider<ArchiveInteractor> archiveInteractorProvider;

  public HomeRefreshService_MembersInjector(Provider<ServiceReceiver> networkChangeReceiverProvider,
      Provider<ArchiveInteractor> archiveInteractorProvider) {
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.archiveInteractorProvider = archiveInteractorProvider;
  }

  public static MembersInjector<HomeRefreshService> create(
      Provider<ServiceReceiver> networkChangeReceiverProvider,
      Provider<ArchiveInteractor> archiveInteractorProvider) {
    return new HomeRefreshService_MembersInjector(networkChangeReceiverProvider, archiveInteractorProvider);
  }

  @Override
  public void injectMembers(HomeRefreshService instance) {
    // Each injectMembers call takes fresh values from the providers; the receiver must be set
    // before the service's onCreate registers it, or reading the lateinit property throws.
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectArchiveInteractor(instance, archiveInteractorProvider.get());
  }

  public static void injectNetworkChangeReceiver(HomeRefreshService instance,
      ServiceReceiver networkChangeReceiver) {
    // Writes the field directly, which works because a Kotlin lateinit property exposes its
    // backing field with the property's visibility.
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectArchiveInteractor(HomeRefreshService instance,
      ArchiveInteractor archiveInteractor) {
    instance.archiveInteractor = archiveInteractor;
  }
}
