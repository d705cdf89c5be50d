/*
 * Sets a CoverImageFragment's presenter and event manager from two Providers. This happens either
 * through injectMembers on an instance made by create, or through the static setters, one field at
 * a time.
 */
package com.calnovo.sdk.presentation.reader.view.fragment;

import com.calnovo.sdk.presentation.events.EventManager;
import com.calnovo.sdk.presentation.reader.view.CoverImageContract;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoverImageFragment_MembersInjector implements MembersInjector<CoverImageFragment> {
  private final Provider<CoverImageContract.ViewActions> presenterProvider;

  private final Provider<EventManager> eventManagerProvider;

  public CoverImageFragment_MembersInjector(Provider<CoverImageContract.ViewActions> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<CoverImageFragment> create(
      Provider<CoverImageContract.ViewActions> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    return new CoverImageFragment_MembersInjector(presenterProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(CoverImageFragment instance) {
    // The presenter is set before the event manager, each from its own get() call, whose result
    // depends on its provider.
    injectPresenter(instance, presenterProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectPresenter(CoverImageFragment instance,
      CoverImageContract.ViewActions presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly, which works because a lateinit property's field has the same
   * visibility as its setter.
   */
  public static void injectEventManager(CoverImageFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
