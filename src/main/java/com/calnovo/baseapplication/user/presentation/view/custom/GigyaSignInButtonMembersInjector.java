package com.calnovo.baseapplication.user.presentation.view.custom;

import javax.inject.Provider;

/**
 * Fills GigyaSignInButtonView.presenter with an FhPresenter taken from the provider on each
 * injectMembers call.
 */
public final class GigyaSignInButtonMembersInjector implements dagger.MembersInjector<GigyaSignInButtonView> {
  private final Provider<FhPresenter> presenterProvider;

  public GigyaSignInButtonMembersInjector(Provider<FhPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<GigyaSignInButtonView> create(
      Provider<FhPresenter> presenterProvider) {
    return new GigyaSignInButtonMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GigyaSignInButtonView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write; the target field must stay visible to this package.
   */
  public static void injectPresenter(GigyaSignInButtonView instance, FhPresenter presenter) {
    instance.presenter = presenter;
  }
}
