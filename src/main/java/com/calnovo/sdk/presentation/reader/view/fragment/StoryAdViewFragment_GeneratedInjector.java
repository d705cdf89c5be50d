/*
 * Fragment-component entry point for StoryAdViewFragment: Hilt_StoryAdViewFragment.inject casts
 * the component to this interface and calls its single method to set the fragment's @Inject
 * fields.
 */
package com.calnovo.sdk.presentation.reader.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StoryAdViewFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoryAdViewFragment_GeneratedInjector {
  void injectStoryAdViewFragment(StoryAdViewFragment storyAdViewFragment);
}
