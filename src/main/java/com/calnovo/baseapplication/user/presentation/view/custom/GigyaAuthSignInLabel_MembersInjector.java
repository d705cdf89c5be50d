/*
 * Dagger MembersInjector for GigyaAuthSignInLabel: create is the factory that wraps the provider,
 * and injectMembers routes through the static injectPresenter so both paths perform the same field
 * write.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import javax.inject.Provider;

/**
 * Fills GigyaAuthSignInLabel.presenter with AuthenticationActions from the provider; each
 * injectMembers call does a fresh get.
 */
public final class GigyaAuthSignInLabel_MembersInjector implements dagger.MembersInjector<GigyaAuthSignInLabel> {
  private final Provider<AuthenticationActions> presenterProvider;

  public GigyaAuthSignInLabel_MembersInjector(
      Provider<AuthenticationActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<GigyaAuthSignInLabel> create(
      Provider<AuthenticationActions> presenterProvider) {
    return new GigyaAuthSignInLabel_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GigyaAuthSignInLabel instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes a ready value instead of the provider and stores it as given, null included; the
   * presenter field must stay visible to this package.
   */
  public static void injectPresenter(GigyaAuthSignInLabel instance,
      AuthenticationActions presenter) {
    instance.presenter = presenter;
  }
}
