/*
 * Sets a LibrarySortBottomSheet's presenter from a provider, calling get() once on each
 * injectMembers call; the static injectPresenter writes a given presenter directly.
 */
package com.calnovo.baseapplication.library.presentation.view.custom;

import com.calnovo.baseapplication.library.presentation.view.LibrarySortPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LibrarySortBottomSheet_MembersInjector implements MembersInjector<LibrarySortBottomSheet> {
  private final Provider<LibrarySortPresenter> presenterProvider;

  public LibrarySortBottomSheet_MembersInjector(Provider<LibrarySortPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LibrarySortBottomSheet> create(
      Provider<LibrarySortPresenter> presenterProvider) {
    return new LibrarySortBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LibrarySortBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LibrarySortBottomSheet instance,
      LibrarySortPresenter presenter) {
    // Plain field assignment, so presenter must not be private in LibrarySortBottomSheet.
    instance.presenter = presenter;
  }
}
