/*
 * Supplies the page reader's View. It takes the current Activity from its provider and passes it
 * to PdfReaderModule.Companion.provideView. get asks the provider on every call. The static
 * provideView throws through checkNotNullFromProvides if the module returns null.
 */
package com.calnovo.sdk.di;

import android.app.Activity;
import com.calnovo.sdk.presentation.reader.view.PdfReaderContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The page reader activity as its contract's view (PdfReaderModule.Companion.provideView). */
public final class PdfReaderModule_Companion_ProvideViewFactory implements Factory<PdfReaderContract.View> {
  private final Provider<Activity> activityProvider;

  public PdfReaderModule_Companion_ProvideViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PdfReaderContract.View get() {
    return provideView(activityProvider.get());
  }

  /**
   * Only stores the provider; no activity is fetched until get runs.
   */
  public static PdfReaderModule_Companion_ProvideViewFactory create(Provider<Activity> activityProvider) {
    return new PdfReaderModule_Companion_ProvideViewFactory(activityProvider);
  }

  public static PdfReaderContract.View provideView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(PdfReaderModule.Companion.provideView(activity));
  }
}
