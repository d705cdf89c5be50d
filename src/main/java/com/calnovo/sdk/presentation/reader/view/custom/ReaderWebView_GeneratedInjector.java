/*
 * Declares injectReaderWebView, the method through which the view component injects a
 * ReaderWebView; the method is installed in ViewComponent.
 */
package com.calnovo.sdk.presentation.reader.view.custom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReaderWebView.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ReaderWebView_GeneratedInjector {
  void injectReaderWebView(ReaderWebView readerWebView);
}
