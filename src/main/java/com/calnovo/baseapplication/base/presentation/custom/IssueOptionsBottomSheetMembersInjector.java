/*
 * Dagger members injector that, on each injectMembers call, takes a presenter from its provider
 * and writes it into the sheet's presenter field.
 */
package com.calnovo.baseapplication.base.presentation.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on an IssueOptionsBottomSheet.
 */
public final class IssueOptionsBottomSheetMembersInjector implements MembersInjector<IssueOptionsBottomSheet> {
  private final Provider<IssueOptionsPresenter> presenterProvider;

  public IssueOptionsBottomSheetMembersInjector(Provider<IssueOptionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IssueOptionsBottomSheet> create(
      Provider<IssueOptionsPresenter> presenterProvider) {
    return new IssueOptionsBottomSheetMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IssueOptionsBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so a caller that already holds a presenter can set it without a
   * provider. The field has to be visible from this package for the assignment to compile.
   */
  public static void injectPresenter(IssueOptionsBottomSheet instance,
      IssueOptionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
