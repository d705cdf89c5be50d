/*
 * Sets the service's three injected fields from providers. create builds an injector, and
 * injectMembers calls each provider once per injection, assigning the presenter, the network
 * receiver and the event manager in that order. The static inject methods each assign a single
 * field directly, which needs the service's lateinit fields to be visible from Java.
 */
package com.calnovo.sdk.presentation.download.view.service;

import com.calnovo.sdk.data.connectivity.NetworkChangeReceiver;
import com.calnovo.sdk.presentation.events.EventManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloaderService_MembersInjector implements MembersInjector<DownloaderService> {
  /**
   * Providers are held instead of instances, so nothing is obtained until injectMembers runs.
   */
  private final Provider<DownloaderServiceContract.UserActionsListener> presenterProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<EventManager> eventManagerProvider;

  public DownloaderService_MembersInjector(
      Provider<DownloaderServiceContract.UserActionsListener> presenterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<EventManager> eventManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<DownloaderService> create(
      Provider<DownloaderServiceContract.UserActionsListener> presenterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<EventManager> eventManagerProvider) {
    return new DownloaderService_MembersInjector(presenterProvider, networkChangeReceiverProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(DownloaderService instance) {
    // get() is called at injection time, so the binding's scope decides whether the service gets a
    // shared instance or a fresh one.
    injectPresenter(instance, presenterProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectPresenter(DownloaderService instance,
      DownloaderServiceContract.UserActionsListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetworkChangeReceiver(DownloaderService instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectEventManager(DownloaderService instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
