/*
 * Declares injectTextToolsDialogFragment, which the fragment component implements to set a
 * TextToolsDialogFragment's injected members; it is installed in FragmentComponent.
 */
package com.calnovo.sdk.presentation.reader.view.custom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TextToolsDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TextToolsDialogFragment_GeneratedInjector {
  void injectTextToolsDialogFragment(TextToolsDialogFragment textToolsDialogFragment);
}
