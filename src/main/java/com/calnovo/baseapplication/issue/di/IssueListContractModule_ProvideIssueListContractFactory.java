/*
 * Supplies an IssueListContract by passing the activity from its provider to
 * IssueListContractModule. The module casts that activity to the contract, so the presenter talks
 * straight to the list activity.
 */
package com.calnovo.baseapplication.issue.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ef.IssueListContract;

import javax.inject.Provider;

/**
 * Builds the IssueListContract from the activity. Each get() asks the module again.
 */
public final class IssueListContractModule_ProvideIssueListContractFactory implements Factory<IssueListContract> {
  private final Provider<Activity> activityProvider;

  public IssueListContractModule_ProvideIssueListContractFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IssueListContract get() {
    // Nothing is cached here: each call fetches the activity again and repeats the cast.
    return provideIssueListContract(activityProvider.get());
  }

  public static IssueListContractModule_ProvideIssueListContractFactory create(Provider<Activity> activityProvider) {
    return new IssueListContractModule_ProvideIssueListContractFactory(activityProvider);
  }

  public static IssueListContract provideIssueListContract(Activity activity) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so a null never
    // reaches the presenter.
    return Preconditions.checkNotNullFromProvides(IssueListContractModule.INSTANCE.provideIssueListContract(activity));
  }
}
