/*
 * Dagger MembersInjector that sets a ZenithSignInButton's presenter to a ZenithAuthPresenter;
 * create wraps the provider, and injectMembers takes one value from it per call and writes it
 * through injectPresenter.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import javax.inject.Provider;

public final class ZenithSignInButtonMembersInjector implements dagger.MembersInjector<ZenithSignInButton> {
  private final Provider<ZenithAuthPresenter> presenterProvider;

  public ZenithSignInButtonMembersInjector(Provider<ZenithAuthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ZenithSignInButton> create(
      Provider<ZenithAuthPresenter> presenterProvider) {
    return new ZenithSignInButtonMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ZenithSignInButton instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write with no null check, callable without a provider.
   */
  public static void injectPresenter(ZenithSignInButton instance, ZenithAuthPresenter presenter) {
    instance.presenter = presenter;
  }
}
