/*
 * Each static method assigns one field of the fragment directly, so those fields cannot be
 * private; the private constructor leaves the class with no instances.
 */
package com.calnovo.sdk.presentation.reader.view.fragment;

import com.calnovo.sdk.presentation.events.EventManager;
import com.calnovo.sdk.presentation.reader.StoryViewPresenter;

/** Sets the injected fields of StoryViewFragment; the DI component calls these. */
public final class StoryViewFragment_MembersInjector {
  private StoryViewFragment_MembersInjector() {
  }

  public static void injectEventManager(StoryViewFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectPresenter(StoryViewFragment instance, StoryViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
