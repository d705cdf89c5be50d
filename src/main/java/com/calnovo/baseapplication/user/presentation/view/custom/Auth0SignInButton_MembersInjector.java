/*
 * Gives an Auth0SignInButton its Auth0ButtonPresenter. The injector keeps one Provider, and each
 * injectMembers call takes a presenter from it and assigns it to the button.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class Auth0SignInButton_MembersInjector implements MembersInjector<Auth0SignInButton> {
  private final Provider<Auth0ButtonPresenter> presenterProvider;

  public Auth0SignInButton_MembersInjector(Provider<Auth0ButtonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Auth0SignInButton> create(
      Provider<Auth0ButtonPresenter> presenterProvider) {
    return new Auth0SignInButton_MembersInjector(presenterProvider);
  }

  /**
   * Lets callers set the presenter without a provider. The field is written directly, so it must
   * not be private.
   */
  public static void injectPresenter(Auth0SignInButton instance, Auth0ButtonPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Auth0SignInButton instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
