/*
 * Fills ThankYouForReadingFragment's presenter field in two ways. An instance, made through
 * create, holds a Provider and asks it for a presenter on each injectMembers call; the static
 * injectPresenter does the same write with a presenter already in hand.
 */
package com.calnovo.sdk.presentation.reader.view.fragment;

import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingContract;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ThankYouForReadingFragment_MembersInjector implements MembersInjector<ThankYouForReadingFragment> {
  private final Provider<ThankYouForReadingContract.ViewActions> presenterProvider;

  public ThankYouForReadingFragment_MembersInjector(Provider<ThankYouForReadingContract.ViewActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThankYouForReadingFragment> create(
      Provider<ThankYouForReadingContract.ViewActions> presenterProvider) {
    return new ThankYouForReadingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThankYouForReadingFragment instance) {
    // get() runs on every call, so whether two injections share a presenter depends on how the
    // provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ThankYouForReadingFragment instance,
      ThankYouForReadingContract.ViewActions presenter) {
    instance.presenter = presenter;
  }
}
