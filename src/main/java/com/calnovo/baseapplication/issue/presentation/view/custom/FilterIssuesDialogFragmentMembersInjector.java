/*
 * Sets the FilterPresenter field of a FilterMenuDialog. injectMembers takes one presenter from the
 * stored Provider and hands it to the static injectPresenter, which writes the field directly, so
 * that field must be visible from this package.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom;

import contract.FilterPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects the presenter into {@link FilterMenuDialog}.
 */
public final class FilterIssuesDialogFragmentMembersInjector implements MembersInjector<FilterMenuDialog> {
  private final Provider<FilterPresenter> presenterProvider;

  public FilterIssuesDialogFragmentMembersInjector(Provider<FilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterMenuDialog> create(
      Provider<FilterPresenter> presenterProvider) {
    return new FilterIssuesDialogFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FilterMenuDialog instance) {
    // get() runs on every injection, so injecting the same dialog twice overwrites the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FilterMenuDialog instance, FilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
