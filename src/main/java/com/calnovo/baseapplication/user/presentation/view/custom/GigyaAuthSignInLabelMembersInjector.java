package com.calnovo.baseapplication.user.presentation.view.custom;

import javax.inject.Provider;

/**
 * Fills GigyaSignInLabelView.presenter with AuthenticationActions from the provider; each
 * injectMembers call does a fresh get.
 */
public final class GigyaAuthSignInLabelMembersInjector implements dagger.MembersInjector<GigyaSignInLabelView> {
  private final Provider<AuthenticationActions> presenterProvider;

  public GigyaAuthSignInLabelMembersInjector(
      Provider<AuthenticationActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<GigyaSignInLabelView> create(
      Provider<AuthenticationActions> presenterProvider) {
    return new GigyaAuthSignInLabelMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GigyaSignInLabelView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct assignment, so the field's visibility has to allow same-package access.
   */
  public static void injectPresenter(GigyaSignInLabelView instance,
      AuthenticationActions presenter) {
    instance.presenter = presenter;
  }
}
