/*
 * Dagger injector that sets GalleryActivity's eventManager from a provider, calling the provider
 * once per injectMembers call.
 */
package com.calnovo.sdk.presentation.reader.view.activity;

import com.calnovo.sdk.presentation.events.EventManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/** Sets the @Inject fields GalleryActivity declares. */
public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<EventManager> eventManagerProvider;

  public GalleryActivity_MembersInjector(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<GalleryActivity> create(Provider<EventManager> eventManagerProvider) {
    return new GalleryActivity_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Static setter, so code that holds only an EventManager can fill the field without building an
   * injector.
   */
  public static void injectEventManager(GalleryActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
