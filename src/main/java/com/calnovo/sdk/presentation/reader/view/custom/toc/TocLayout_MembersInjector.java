package com.calnovo.sdk.presentation.reader.view.custom.toc;

import com.calnovo.sdk.presentation.reader.view.TocContract;

/** Sets the injected fields of TocLayout; the DI component calls these. */
public final class TocLayout_MembersInjector {
  private TocLayout_MembersInjector() {
  }

  /**
   * Writes the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(TocLayout instance, TocContract.ViewActions presenter) {
    instance.presenter = presenter;
  }
}
