package com.calnovo.sdk.presentation.reader.view.custom;

import com.calnovo.sdk.presentation.reader.view.ReaderWebViewContract;

/** Sets the injected fields of ReaderWebView; the DI component calls these. */
public final class ReaderWebView_MembersInjector {
  private ReaderWebView_MembersInjector() {
  }

  public static void injectPresenter(ReaderWebView instance, ReaderWebViewContract.Presenter presenter) {
    // Writes the lateinit field directly; until this runs, reading presenter throws.
    instance.presenter = presenter;
  }
}
