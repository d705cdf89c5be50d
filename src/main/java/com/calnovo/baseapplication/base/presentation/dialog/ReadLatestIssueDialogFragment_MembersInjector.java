/*
 * Dagger members injector for the read-latest-issue dialog. Each injectMembers call takes a
 * presenter from its provider and stores it in the dialog's presenter field.
 */
package com.calnovo.baseapplication.base.presentation.dialog;

import com.calnovo.baseapplication.base.presentation.view.ReadLatestIssueView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a ReadLatestIssueDialogFragment.
 */
public final class ReadLatestIssueDialogFragment_MembersInjector implements MembersInjector<ReadLatestIssueDialogFragment> {
  private final Provider<ReadLatestIssueView> presenterProvider;

  public ReadLatestIssueDialogFragment_MembersInjector(Provider<ReadLatestIssueView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReadLatestIssueDialogFragment> create(
      Provider<ReadLatestIssueView> presenterProvider) {
    return new ReadLatestIssueDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReadLatestIssueDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static setter for a caller that already holds a presenter. It assigns the lateinit field
   * directly, so once it runs the dialog's presenter is initialized.
   */
  public static void injectPresenter(ReadLatestIssueDialogFragment instance,
      ReadLatestIssueView presenter) {
    instance.presenter = presenter;
  }
}
