/*
 * Sets a LibrarySyncService's presenter field. Each injectMembers call takes one presenter from
 * presenterProvider and passes it to the static injectPresenter.
 */
package com.calnovo.baseapplication.library.presentation.service;

import com.calnovo.baseapplication.library.presentation.view.LibrarySyncPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LibrarySyncService_MembersInjector implements MembersInjector<LibrarySyncService> {
  private final Provider<LibrarySyncPresenter> presenterProvider;

  public LibrarySyncService_MembersInjector(Provider<LibrarySyncPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LibrarySyncService> create(
      Provider<LibrarySyncPresenter> presenterProvider) {
    return new LibrarySyncService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LibrarySyncService instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LibrarySyncService instance, LibrarySyncPresenter presenter) {
    // The field is written directly, so presenter cannot be private in LibrarySyncService.
    instance.presenter = presenter;
  }
}
