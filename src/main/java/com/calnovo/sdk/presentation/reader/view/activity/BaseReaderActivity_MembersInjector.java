/*
 * Dagger injector for the two fields BaseReaderActivity declares, eventManager and
 * readerAnalytics. Each value comes from its own provider every time injectMembers runs.
 */
package com.calnovo.sdk.presentation.reader.view.activity;

import com.calnovo.sdk.base.domain.analytics.ReaderAnalytics;
import com.calnovo.sdk.presentation.events.EventManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/** Sets the @Inject fields BaseReaderActivity declares. */
public final class BaseReaderActivity_MembersInjector implements MembersInjector<BaseReaderActivity> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  /**
   * Takes the providers in the order the fields are declared, and create passes them in that same
   * order.
   */
  public BaseReaderActivity_MembersInjector(Provider<EventManager> eventManagerProvider, Provider<ReaderAnalytics> readerAnalyticsProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
  }

  public static MembersInjector<BaseReaderActivity> create(Provider<EventManager> eventManagerProvider, Provider<ReaderAnalytics> readerAnalyticsProvider) {
    return new BaseReaderActivity_MembersInjector(eventManagerProvider, readerAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseReaderActivity instance) {
    // Sets eventManager before readerAnalytics. Neither setter reads the other field.
    injectEventManager(instance, eventManagerProvider.get());
    injectReaderAnalytics(instance, readerAnalyticsProvider.get());
  }

  /**
   * Static setter for one field, usable without an injector instance.
   */
  public static void injectEventManager(BaseReaderActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectReaderAnalytics(BaseReaderActivity instance, ReaderAnalytics readerAnalytics) {
    instance.readerAnalytics = readerAnalytics;
  }
}
