/*
 * Installed in the fragment component, which implements it, so casting that component lets callers
 * inject a BookmarkPdfPageDialogFragment's members.
 */
package com.calnovo.sdk.presentation.reader.view.custom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BookmarkPdfPageDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookmarkPdfPageDialogFragment_GeneratedInjector {
  void injectBookmarkPdfPageDialogFragment(BookmarkPdfPageDialogFragment bookmarkPdfPageDialogFragment);
}
