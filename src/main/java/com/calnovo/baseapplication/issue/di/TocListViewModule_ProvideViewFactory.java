/*
 * Factory for the IssueMoreInfoView binding. get() pulls an Activity from its provider and passes
 * it to the module object's provideView, reached from Java through INSTANCE. create() and the
 * static provideView are the other entry points.
 */
package com.calnovo.baseapplication.issue.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.IssueMoreInfoView;

import javax.inject.Provider;

/**
 * Builds the IssueMoreInfoView from the activity. Each get() asks the module again.
 */
public final class TocListViewModule_ProvideViewFactory implements Factory<IssueMoreInfoView> {
  private final Provider<Activity> activityProvider;

  public TocListViewModule_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IssueMoreInfoView get() {
    return provideView(activityProvider.get());
  }

  public static TocListViewModule_ProvideViewFactory create(Provider<Activity> activityProvider) {
    return new TocListViewModule_ProvideViewFactory(activityProvider);
  }

  public static IssueMoreInfoView provideView(Activity activity) {
    // If the activity does not implement IssueMoreInfoView, the module's cast throws here. A null
    // result fails the not-null check.
    return Preconditions.checkNotNullFromProvides(TocListViewModule.INSTANCE.provideView(activity));
  }
}
