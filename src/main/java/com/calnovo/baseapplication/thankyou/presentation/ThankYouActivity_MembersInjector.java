/*
 * Sets the three injected fields of a ThankYouActivity: the inherited navigation dispatcher
 * through the base-activity injector, the presenter typed as ThankYouContract, and the event
 * manager. The constructor and create() take providers in the order dispatcher, presenter, event
 * manager, while the fields are declared in a different order. Callers must follow the parameter
 * order.
 */
package com.calnovo.baseapplication.thankyou.presentation;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.sdk.presentation.events.EventManager;

import javax.inject.Provider;

public final class ThankYouActivity_MembersInjector implements dagger.MembersInjector<ThankYouActivity> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  /**
   * Typed as the contract interface, so any ThankYouContract binding fills the activity's
   * presenter field.
   */
  private final Provider<ThankYouContract> presenterProvider;

  public ThankYouActivity_MembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<ThankYouContract> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ThankYouActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<ThankYouContract> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    // Arguments are passed by position, so swapping two providers of the same type would go
    // unnoticed by the compiler.
    return new ThankYouActivity_MembersInjector(navigationDispatcherProvider, presenterProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(ThankYouActivity instance) {
    // Fields are set in the order dispatcher, presenter, event manager. Each provider is asked
    // once per call.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * A direct field write with no null check. It is static so it can be called without an injector
   * instance.
   */
  public static void injectEventManager(ThankYouActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectPresenter(ThankYouActivity instance, ThankYouContract presenter) {
    instance.presenter = presenter;
  }
}
