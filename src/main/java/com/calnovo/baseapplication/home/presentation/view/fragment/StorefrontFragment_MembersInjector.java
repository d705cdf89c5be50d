/*
 * Copies a StorefrontPresenterContract from its provider into a StorefrontFragment's
 * injectedPresenter field. injectMembers asks the provider on every call. The static
 * injectPresenter sets a presenter the caller already has.
 */
package com.calnovo.baseapplication.home.presentation.view.fragment;

import com.calnovo.baseapplication.home.presentation.view.StorefrontPresenterContract;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the presenter on a StorefrontFragment.
 */
public final class StorefrontFragment_MembersInjector implements MembersInjector<StorefrontFragment> {
  private final Provider<StorefrontPresenterContract> presenterProvider;

  public StorefrontFragment_MembersInjector(Provider<StorefrontPresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StorefrontFragment> create(
      Provider<StorefrontPresenterContract> presenterProvider) {
    return new StorefrontFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StorefrontFragment instance) {
    // The provider's scope decides whether two fragments share one presenter or get their own.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StorefrontFragment instance, StorefrontPresenterContract presenter) {
    instance.injectedPresenter = presenter;
  }
}
