/*
 * Each static method writes one field directly, so the fragment's presenter and eventManager must
 * stay visible outside it; the private constructor leaves this class without instances.
 */
package com.calnovo.sdk.presentation.reader.view.fragment;

import com.calnovo.sdk.presentation.events.EventManager;
import com.calnovo.sdk.presentation.reader.view.StoryAdViewContract;

/** Sets the injected fields of StoryAdViewFragment; the DI component calls these. */
public final class StoryAdViewFragment_MembersInjector {
  private StoryAdViewFragment_MembersInjector() {
  }

  public static void injectEventManager(StoryAdViewFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectPresenter(StoryAdViewFragment instance, StoryAdViewContract.ViewActions presenter) {
    instance.presenter = presenter;
  }
}
