/*
 * Fills the presenter field of a DownloadUsingDataDialogFragment with a
 * ForbiddenDownloadPresenter. create and the constructor only store the provider. The presenter is
 * fetched when injectMembers runs and then written by the static injectPresenter, which can also
 * be called alone with a presenter already in hand.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom;

import com.calnovo.baseapplication.issue.presentation.presenter.ForbiddenDownloadPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects the presenter into {@link DownloadUsingDataDialogFragment}.
 */
public final class ForbiddenDownloadDialogMembersInjector implements MembersInjector<DownloadUsingDataDialogFragment> {
  private final Provider<ForbiddenDownloadPresenter> presenterProvider;

  public ForbiddenDownloadDialogMembersInjector(
      Provider<ForbiddenDownloadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DownloadUsingDataDialogFragment> create(
      Provider<ForbiddenDownloadPresenter> presenterProvider) {
    return new ForbiddenDownloadDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DownloadUsingDataDialogFragment instance) {
    // get() runs on every call, so injecting the same dialog a second time replaces the field with
    // whatever the provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DownloadUsingDataDialogFragment instance,
      ForbiddenDownloadPresenter presenter) {
    instance.presenter = presenter;
  }
}
