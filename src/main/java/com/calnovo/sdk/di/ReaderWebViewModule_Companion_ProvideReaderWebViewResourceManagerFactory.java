/*
 * Supplies a ReaderWebViewResourceManager built from the current Activity by the static
 * ReaderWebViewModule.Companion method, so the factory holds only the Activity provider. Each
 * get() resolves the Activity and asks the module again; nothing is cached, and a null manager
 * from the module ends in a NullPointerException.
 */
package com.calnovo.sdk.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.presentation.reader.view.util.ReaderWebViewResourceManager;

import javax.inject.Provider;

public final class ReaderWebViewModule_Companion_ProvideReaderWebViewResourceManagerFactory implements Factory<ReaderWebViewResourceManager> {
  private final Provider<Activity> activityProvider;

  public ReaderWebViewModule_Companion_ProvideReaderWebViewResourceManagerFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ReaderWebViewModule_Companion_ProvideReaderWebViewResourceManagerFactory create(
      Provider<Activity> activityProvider) {
    return new ReaderWebViewModule_Companion_ProvideReaderWebViewResourceManagerFactory(activityProvider);
  }

  public static ReaderWebViewResourceManager provideReaderWebViewResourceManager(
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(ReaderWebViewModule.Companion.provideReaderWebViewResourceManager(activity));
  }

  @Override
  public ReaderWebViewResourceManager get() {
    // The Activity is fetched on each call, so the manager is built from whichever Activity the
    // provider returns at that moment.
    return provideReaderWebViewResourceManager(activityProvider.get());
  }
}
