/*
 * Fills the presenter field of an FHSignUpButton as a Dagger MembersInjector: create wraps a
 * Provider of FhPartialPresenter, and each injectMembers call takes one value from it and passes
 * it to the static injectPresenter.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import javax.inject.Provider;

public final class FHSignUpButton_MembersInjector implements dagger.MembersInjector<FHSignUpButton> {
  private final Provider<FhPartialPresenter> presenterProvider;

  public FHSignUpButton_MembersInjector(Provider<FhPartialPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<FHSignUpButton> create(
      Provider<FhPartialPresenter> presenterProvider) {
    return new FHSignUpButton_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FHSignUpButton instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the given value unchecked, null included.
   */
  public static void injectPresenter(FHSignUpButton instance, FhPartialPresenter presenter) {
    instance.presenter = presenter;
  }
}
