/*
 * Gives a GigyaAuthSignUpLabel an AuthenticationActions presenter. The injector stores one
 * Provider and, on each injectMembers call, assigns the value it returns to the label.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GigyaAuthSignUpLabel_MembersInjector implements MembersInjector<GigyaAuthSignUpLabel> {
  private final Provider<AuthenticationActions> presenterProvider;

  public GigyaAuthSignUpLabel_MembersInjector(Provider<AuthenticationActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GigyaAuthSignUpLabel> create(
      Provider<AuthenticationActions> presenterProvider) {
    return new GigyaAuthSignUpLabel_MembersInjector(presenterProvider);
  }

  /**
   * Assigns the field directly; callers can pass any AuthenticationActions without a provider. The
   * field cannot be private.
   */
  public static void injectPresenter(GigyaAuthSignUpLabel instance, AuthenticationActions presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(GigyaAuthSignUpLabel instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
