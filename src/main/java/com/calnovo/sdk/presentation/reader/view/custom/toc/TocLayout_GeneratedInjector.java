/*
 * Declares injectTocLayout, which the view component implements; Hilt_TocLayout casts its
 * component to this type to inject a TocLayout.
 */
package com.calnovo.sdk.presentation.reader.view.custom.toc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TocLayout.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface TocLayout_GeneratedInjector {
  void injectTocLayout(TocLayout tocLayout);
}
