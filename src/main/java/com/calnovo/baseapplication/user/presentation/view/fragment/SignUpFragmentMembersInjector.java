/*
 * Fills the presenter field of a SignUpFormFragment for Dagger: create wraps a provider of
 * SignUpFormPresenter, and injectMembers hands the value the provider returns to the static
 * setter, which writes the field directly.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment;

import com.calnovo.baseapplication.user.presentation.presenter.signup.SignUpFormPresenter;

import javax.inject.Provider;

/**
 * Sets SignUpFormFragment.injectedPresenter from the provider; each injectMembers call fetches from the provider
 * again.
 */
public final class SignUpFragmentMembersInjector implements dagger.MembersInjector<SignUpFormFragment> {
  private final Provider<SignUpFormPresenter> injectedPresenterProvider;

  public SignUpFragmentMembersInjector(Provider<SignUpFormPresenter> injectedPresenterProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
  }

  public static dagger.MembersInjector<SignUpFormFragment> create(Provider<SignUpFormPresenter> injectedPresenterProvider) {
    return new SignUpFragmentMembersInjector(injectedPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpFormFragment instance) {
    injectInjectedPresenter(instance, injectedPresenterProvider.get());
  }

  /**
   * Static, so a caller holding a presenter already can set it with no provider. A later call
   * replaces the earlier presenter, and this assignment needs the field to be visible within the
   * package.
   */
  public static void injectInjectedPresenter(SignUpFormFragment instance, SignUpFormPresenter injectedPresenter) {
    instance.injectedPresenter = injectedPresenter;
  }
}
