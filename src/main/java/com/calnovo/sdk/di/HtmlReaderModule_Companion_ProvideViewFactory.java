/*
 * Supplies the text reader's View. It takes the current Activity from its provider and passes it
 * to HtmlReaderModule.Companion.provideView. get asks the provider on every call. The static
 * provideView throws through checkNotNullFromProvides if the module returns null.
 */
package com.calnovo.sdk.di;

import android.app.Activity;
import com.calnovo.sdk.presentation.reader.view.HtmlReaderContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The text reader activity as its contract's view (HtmlReaderModule.Companion.provideView). */
public final class HtmlReaderModule_Companion_ProvideViewFactory implements Factory<HtmlReaderContract.View> {
  private final Provider<Activity> activityProvider;

  public HtmlReaderModule_Companion_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HtmlReaderContract.View get() {
    return provideView(activityProvider.get());
  }

  /**
   * Only stores the provider; no activity is fetched until get runs.
   */
  public static HtmlReaderModule_Companion_ProvideViewFactory create(Provider<Activity> activityProvider) {
    return new HtmlReaderModule_Companion_ProvideViewFactory(activityProvider);
  }

  public static HtmlReaderContract.View provideView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(HtmlReaderModule.Companion.provideView(activity));
  }
}
