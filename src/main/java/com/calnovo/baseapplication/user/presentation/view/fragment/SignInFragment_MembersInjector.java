/*
 * Fills the presenter field of a SignInFragment for Dagger: create wraps a provider, and
 * injectMembers passes the provider's current value to the static setter, which assigns the field
 * directly.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment;


import javax.inject.Provider;

/**
 * Sets SignInFragment.injectedPresenter from the provider; each injectMembers call fetches from the provider
 * again.
 */
public final class SignInFragment_MembersInjector implements dagger.MembersInjector<SignInFragment> {
  private final Provider<AuthViewTypePresenter> injectedPresenterProvider;

  public SignInFragment_MembersInjector(Provider<AuthViewTypePresenter> injectedPresenterProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
  }

  public static dagger.MembersInjector<SignInFragment> create(Provider<AuthViewTypePresenter> injectedPresenterProvider) {
    return new SignInFragment_MembersInjector(injectedPresenterProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    injectInjectedPresenter(instance, injectedPresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set it without any provider. It
   * replaces whatever the field held, and assigning it from this class needs the field to be
   * visible within the package.
   */
  public static void injectInjectedPresenter(SignInFragment instance, AuthViewTypePresenter injectedPresenter) {
    instance.injectedPresenter = injectedPresenter;
  }
}
