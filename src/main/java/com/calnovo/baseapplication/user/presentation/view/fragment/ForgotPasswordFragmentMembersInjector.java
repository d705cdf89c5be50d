/*
 * Dagger MembersInjector that fills ForgotPasswordFragment.forgotPasswordPresenterImpl with a
 * ForgotPasswordPresenter; create wraps the provider, and injectMembers takes one value per call
 * and writes it through the static injectForgotPasswordPresenterImpl.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment;

import javax.inject.Provider;

public final class ForgotPasswordFragmentMembersInjector implements dagger.MembersInjector<ForgotPasswordFragment> {
  private final Provider<ForgotPasswordPresenter> forgotPasswordPresenterImplProvider;

  public ForgotPasswordFragmentMembersInjector(
      Provider<ForgotPasswordPresenter> forgotPasswordPresenterImplProvider) {
    this.forgotPasswordPresenterImplProvider = forgotPasswordPresenterImplProvider;
  }

  public static dagger.MembersInjector<ForgotPasswordFragment> create(
      Provider<ForgotPasswordPresenter> forgotPasswordPresenterImplProvider) {
    return new ForgotPasswordFragmentMembersInjector(forgotPasswordPresenterImplProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectForgotPasswordPresenterImpl(instance, forgotPasswordPresenterImplProvider.get());
  }

  /**
   * Stores whatever it is given, null included; callers holding a presenter can use it without a
   * provider, and the field must remain visible to this package.
   */
  public static void injectForgotPasswordPresenterImpl(ForgotPasswordFragment instance,
      ForgotPasswordPresenter forgotPasswordPresenterImpl) {
    instance.forgotPasswordPresenterImpl = forgotPasswordPresenterImpl;
  }
}
