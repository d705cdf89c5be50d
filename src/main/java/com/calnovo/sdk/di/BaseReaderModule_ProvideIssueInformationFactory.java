/*
 * Supplies the IssueInformation of the issue a reader was opened on. It calls
 * provideIssueInformation on the held BaseReaderModule with the Activity its provider returns. The
 * factory keeps no result, so every get repeats that module method's database lookups. The static
 * method lets a caller pass a module and an activity directly. It rejects a null result through
 * checkNotNullFromProvides.
 */
package com.calnovo.sdk.di;

import android.app.Activity;
import com.calnovo.sdk.domain.model.external.IssueInformation;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the issue a reader was opened on (BaseReaderModule.provideIssueInformation). */
public final class BaseReaderModule_ProvideIssueInformationFactory implements Factory<IssueInformation> {
  private final BaseReaderModule module;

  private final Provider<Activity> activityProvider;

  public BaseReaderModule_ProvideIssueInformationFactory(BaseReaderModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IssueInformation get() {
    return provideIssueInformation(module, activityProvider.get());
  }

  public static BaseReaderModule_ProvideIssueInformationFactory create(BaseReaderModule module, Provider<Activity> activityProvider) {
    return new BaseReaderModule_ProvideIssueInformationFactory(module, activityProvider);
  }

  public static IssueInformation provideIssueInformation(BaseReaderModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideIssueInformation(activity));
  }
}
