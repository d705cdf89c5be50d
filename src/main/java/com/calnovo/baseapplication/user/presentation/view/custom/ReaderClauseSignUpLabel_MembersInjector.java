/*
 * Gives a ReaderClauseSignUpLabel a ReaderClauseListener in its presenter field. The injector
 * keeps one Provider and takes a value from it on every injectMembers call.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReaderClauseSignUpLabel_MembersInjector implements MembersInjector<ReaderClauseSignUpLabel> {
  private final Provider<ReaderClauseListener> presenterProvider;

  public ReaderClauseSignUpLabel_MembersInjector(
      Provider<ReaderClauseListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReaderClauseSignUpLabel> create(
      Provider<ReaderClauseListener> presenterProvider) {
    return new ReaderClauseSignUpLabel_MembersInjector(presenterProvider);
  }

  /**
   * Static direct assignment, so any ReaderClauseListener can be set without a provider. The field
   * must be package-visible.
   */
  public static void injectPresenter(ReaderClauseSignUpLabel instance,
      ReaderClauseListener presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ReaderClauseSignUpLabel instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
