/*
 * Gives a ZenithAuthSignUpLabel its ZenithAuthPresenter. The single stored Provider is queried on
 * every injectMembers call, and the result is assigned to the label.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ZenithAuthSignUpLabel_MembersInjector implements MembersInjector<ZenithAuthSignUpLabel> {
  private final Provider<ZenithAuthPresenter> presenterProvider;

  public ZenithAuthSignUpLabel_MembersInjector(Provider<ZenithAuthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZenithAuthSignUpLabel> create(
      Provider<ZenithAuthPresenter> presenterProvider) {
    return new ZenithAuthSignUpLabel_MembersInjector(presenterProvider);
  }

  /**
   * Direct field assignment, usable without a provider. The presenter field has to be visible in
   * this package.
   */
  public static void injectPresenter(ZenithAuthSignUpLabel instance, ZenithAuthPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ZenithAuthSignUpLabel instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
