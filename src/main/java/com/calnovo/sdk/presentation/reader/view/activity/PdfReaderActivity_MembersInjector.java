/*
 * Dagger members injector for PdfReaderActivity, whose presenter field is typed as
 * PdfReaderContract.ViewActions. injectMembers takes a fresh value from the provider on each call
 * and writes it through the static injectPresenter, which code holding a presenter can also call
 * directly.
 */
package com.calnovo.sdk.presentation.reader.view.activity;

import com.calnovo.sdk.presentation.reader.view.PdfReaderContract;
import dagger.MembersInjector;
import javax.inject.Provider;

/** Sets the @Inject fields PdfReaderActivity declares. */
public final class PdfReaderActivity_MembersInjector implements MembersInjector<PdfReaderActivity> {
  private final Provider<PdfReaderContract.ViewActions> presenterProvider;

  public PdfReaderActivity_MembersInjector(Provider<PdfReaderContract.ViewActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PdfReaderActivity> create(Provider<PdfReaderContract.ViewActions> presenterProvider) {
    return new PdfReaderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PdfReaderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PdfReaderActivity instance, PdfReaderContract.ViewActions presenter) {
    instance.presenter = presenter;
  }
}
