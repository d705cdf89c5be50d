/*
 * Implements Dagger's MembersInjector for PartialUserSignUpFragment. The constructor or create
 * keeps a SignUpPresenter provider, and injectMembers passes the provider's result to the static
 * injectInjectedPresenter.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment;


import javax.inject.Provider;

/**
 * Sets PartialUserSignUpFragment.injectedPresenter from the provider; each injectMembers call fetches from the provider
 * again.
 */
public final class PartialSignUpFragment_MembersInjector implements dagger.MembersInjector<PartialUserSignUpFragment> {
  private final Provider<SignUpPresenter> injectedPresenterProvider;

  public PartialSignUpFragment_MembersInjector(Provider<SignUpPresenter> injectedPresenterProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
  }

  public static dagger.MembersInjector<PartialUserSignUpFragment> create(Provider<SignUpPresenter> injectedPresenterProvider) {
    return new PartialSignUpFragment_MembersInjector(injectedPresenterProvider);
  }

  @Override
  public void injectMembers(PartialUserSignUpFragment instance) {
    // The provider's scope decides whether repeated injections share one presenter.
    injectInjectedPresenter(instance, injectedPresenterProvider.get());
  }

  /**
   * Writes the field directly, so any presenter can be set without a provider. This needs
   * injectedPresenter to be visible from this package.
   */
  public static void injectInjectedPresenter(PartialUserSignUpFragment instance, SignUpPresenter injectedPresenter) {
    instance.injectedPresenter = injectedPresenter;
  }
}
