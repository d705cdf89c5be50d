/*
 * The activity component implements this interface, so a cast of that component lets callers fill
 * a ReaderWebViewActivity's injected members.
 */
package com.calnovo.sdk.presentation.reader.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReaderWebViewActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReaderWebViewActivity_GeneratedInjector {
  void injectReaderWebViewActivity(ReaderWebViewActivity readerWebViewActivity);
}
