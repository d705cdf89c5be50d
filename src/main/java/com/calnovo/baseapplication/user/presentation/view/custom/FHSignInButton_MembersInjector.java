/*
 * Implements Dagger's MembersInjector for FHSignInButton. The field can be set through an instance
 * made by create, or directly through the static injectPresenter.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import javax.inject.Provider;

/**
 * Fills FHSignInButton.presenter with an FhPresenter taken from the provider on each
 * injectMembers call.
 */
public final class FHSignInButton_MembersInjector implements dagger.MembersInjector<FHSignInButton> {
  private final Provider<FhPresenter> presenterProvider;

  public FHSignInButton_MembersInjector(Provider<FhPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<FHSignInButton> create(
      Provider<FhPresenter> presenterProvider) {
    return new FHSignInButton_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FHSignInButton instance) {
    // get is called on every injection, so the provider's scope decides whether two buttons share
    // one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FHSignInButton instance, FhPresenter presenter) {
    instance.presenter = presenter;
  }
}
