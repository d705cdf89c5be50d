/*
 * Gives a GigyaSignInButton an AuthenticationActions presenter. A single stored Provider is asked
 * once per injectMembers call, and its result is written into the button.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GigyaSignInButton_MembersInjector implements MembersInjector<GigyaSignInButton> {
  private final Provider<AuthenticationActions> presenterProvider;

  public GigyaSignInButton_MembersInjector(Provider<AuthenticationActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GigyaSignInButton> create(
      Provider<AuthenticationActions> presenterProvider) {
    return new GigyaSignInButton_MembersInjector(presenterProvider);
  }

  /**
   * Static direct assignment, so the button's presenter field must be reachable from this package.
   */
  public static void injectPresenter(GigyaSignInButton instance, AuthenticationActions presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(GigyaSignInButton instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
