/*
 * Dagger MembersInjector that sets SignInFormFragment.injectedPresenter from a Provider of
 * SignInFormPresenter; create wraps the provider, and injectMembers gets one value per call and
 * writes it via injectInjectedPresenter.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment;

import com.calnovo.baseapplication.user.presentation.presenter.signin.SignInFormPresenter;

import javax.inject.Provider;

public final class SignInFormFragmentMembersInjector implements dagger.MembersInjector<SignInFormFragment> {
  private final Provider<SignInFormPresenter> injectedPresenterProvider;

  public SignInFormFragmentMembersInjector(
      Provider<SignInFormPresenter> injectedPresenterProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
  }

  public static dagger.MembersInjector<SignInFormFragment> create(
      Provider<SignInFormPresenter> injectedPresenterProvider) {
    return new SignInFormFragmentMembersInjector(injectedPresenterProvider);
  }

  @Override
  public void injectMembers(SignInFormFragment instance) {
    injectInjectedPresenter(instance, injectedPresenterProvider.get());
  }

  /**
   * Static field write with no null check; it lets a caller inject a presenter it already holds,
   * and it needs the field to stay visible to this package.
   */
  public static void injectInjectedPresenter(SignInFormFragment instance,
      SignInFormPresenter injectedPresenter) {
    instance.injectedPresenter = injectedPresenter;
  }
}
