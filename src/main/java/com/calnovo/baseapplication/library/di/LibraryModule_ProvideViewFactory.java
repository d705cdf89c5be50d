/*
 * Hands out the sync service's LibrarySyncView: get() reads the service from its provider on each
 * call and passes it to provideView, which asks SyncServiceModule's companion for the view.
 */
package com.calnovo.baseapplication.library.di;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.library.presentation.view.LibrarySyncView;

import javax.inject.Provider;

/**
 * Supplies the library sync service's LibrarySyncView from the service via SyncServiceModule.
 */
public final class LibraryModule_ProvideViewFactory implements Factory<LibrarySyncView> {
  private final Provider<Service> serviceProvider;

  public LibraryModule_ProvideViewFactory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LibrarySyncView get() {
    return provideView(serviceProvider.get());
  }

  public static LibraryModule_ProvideViewFactory create(Provider<Service> serviceProvider) {
    return new LibraryModule_ProvideViewFactory(serviceProvider);
  }

  public static LibrarySyncView provideView(Service service) {
    // A null from the module stops here with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(SyncServiceModule.Companion.provideView(service));
  }
}
