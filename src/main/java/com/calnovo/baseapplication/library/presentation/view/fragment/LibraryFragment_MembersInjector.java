/*
 * Holds one provider per LibraryFragment dependency and writes the fetched values straight into
 * the fragment's fields, so those fields must be visible from this package. Construction only
 * stores the providers; nothing is resolved until injectMembers, so the injector can be built
 * before any bound object exists. Unlike the sync-activity injector, it sets no base-class fields.
 * The public static setters let a caller set one field without going through providers.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment;

import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection;
import com.calnovo.baseapplication.library.presentation.view.LibraryContract;
import com.calnovo.sdk.presentation.events.EventManager;

import dialog.DialogNavigator;
import notification.PushNotificationManager;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the library fragment's five injected fields from their providers; each get() happens when
 * injectMembers runs.
 */
public final class LibraryFragment_MembersInjector implements MembersInjector<LibraryFragment> {
  /**
   * Typed as the LibraryContract interface, so the binding decides which concrete presenter the
   * fragment gets.
   */
  private final Provider<LibraryContract> injectedPresenterProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<DialogNavigator> dialogNavigatorProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ConnectivityServiceConnection> connectivityServiceConnectionProvider;

  public LibraryFragment_MembersInjector(Provider<LibraryContract> injectedPresenterProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider, Provider<EventManager> eventManagerProvider,
      Provider<ConnectivityServiceConnection> connectivityServiceConnectionProvider) {
    // Providers are stored as given, with no null check. A null one only fails, with a
    // NullPointerException, when injectMembers calls its get().
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.connectivityServiceConnectionProvider = connectivityServiceConnectionProvider;
  }

  /**
   * Same result as the constructor, but exposed as the MembersInjector interface.
   */
  public static MembersInjector<LibraryFragment> create(
      Provider<LibraryContract> injectedPresenterProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider, Provider<EventManager> eventManagerProvider,
      Provider<ConnectivityServiceConnection> connectivityServiceConnectionProvider) {
    return new LibraryFragment_MembersInjector(injectedPresenterProvider, pushNotificationManagerProvider, dialogNavigatorProvider, eventManagerProvider, connectivityServiceConnectionProvider);
  }

  @Override
  public void injectMembers(LibraryFragment instance) {
    // Fields are set in declaration order: presenter, push manager, dialog navigator, event
    // manager, connectivity connection. Each provider's get() runs once per call.
    injectInjectedPresenter(instance, injectedPresenterProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectConnectivityServiceConnection(instance, connectivityServiceConnectionProvider.get());
  }

  public static void injectInjectedPresenter(LibraryFragment instance,
      LibraryContract injectedPresenter) {
    // Each setter is a single assignment with no checks, so passing null leaves the field null.
    instance.injectedPresenter = injectedPresenter;
  }

  public static void injectPushNotificationManager(LibraryFragment instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectDialogNavigator(LibraryFragment instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  public static void injectEventManager(LibraryFragment instance, EventManager eventManager) {
    // Overwrites any value already in the field, so calling injectMembers again replaces all five
    // references with fresh get() results.
    instance.eventManager = eventManager;
  }

  public static void injectConnectivityServiceConnection(LibraryFragment instance,
      ConnectivityServiceConnection connectivityServiceConnection) {
    // Only the reference is stored; nothing here binds or starts the connection.
    instance.connectivityServiceConnection = connectivityServiceConnection;
  }
}
