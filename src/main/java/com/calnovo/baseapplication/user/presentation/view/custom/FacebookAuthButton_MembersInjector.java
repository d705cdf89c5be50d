/*
 * Sets a FacebookAuthButton's presenter field to a CustomSignInPresenter through Dagger's
 * MembersInjector contract; injectMembers pulls one value per call from the wrapped provider and
 * delegates the write to injectPresenter.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import javax.inject.Provider;

public final class FacebookAuthButton_MembersInjector implements dagger.MembersInjector<FacebookAuthButton> {
  private final Provider<CustomSignInPresenter> presenterProvider;

  public FacebookAuthButton_MembersInjector(
      Provider<CustomSignInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<FacebookAuthButton> create(Provider<CustomSignInPresenter> presenterProvider) {
    return new FacebookAuthButton_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FacebookAuthButton instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so callers already holding a presenter can inject it without a provider; no null check
   * is made.
   */
  public static void injectPresenter(FacebookAuthButton instance,
      CustomSignInPresenter presenter) {
    instance.presenter = presenter;
  }
}
