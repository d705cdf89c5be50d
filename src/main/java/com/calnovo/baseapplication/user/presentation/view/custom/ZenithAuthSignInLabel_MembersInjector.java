/*
 * Gives a ZenithAuthSignInLabel its ZenithAuthPresenter. The injector stores one Provider, and
 * each injectMembers call takes a presenter from it and assigns it.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ZenithAuthSignInLabel_MembersInjector implements MembersInjector<ZenithAuthSignInLabel> {
  private final Provider<ZenithAuthPresenter> presenterProvider;

  public ZenithAuthSignInLabel_MembersInjector(Provider<ZenithAuthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZenithAuthSignInLabel> create(
      Provider<ZenithAuthPresenter> presenterProvider) {
    return new ZenithAuthSignInLabel_MembersInjector(presenterProvider);
  }

  /**
   * Writes the field directly, so it must not be private. It can be called without an injector.
   */
  public static void injectPresenter(ZenithAuthSignInLabel instance, ZenithAuthPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ZenithAuthSignInLabel instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
