/*
 * Fragment-component entry point for StoryViewFragment; Hilt_StoryViewFragment.inject casts the
 * component to this interface and calls its one method to set the @Inject fields.
 */
package com.calnovo.sdk.presentation.reader.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StoryViewFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoryViewFragment_GeneratedInjector {
  void injectStoryViewFragment(StoryViewFragment storyViewFragment);
}
