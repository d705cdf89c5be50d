/*
 * Fills four fields of a MagazineProfileActivity: the base NavigationDispatcher, a
 * MagazineProfileContract presenter, a DialogNavigator and an EventManager. injectMembers calls
 * get on each provider in that order and writes each result. The first goes through the base-class
 * helper and the rest through this class's static setters, which callers can also use one field at
 * a time. create and the constructor take the four providers in the same order.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.sdk.presentation.events.EventManager;
import issues.MagazineProfileContract;
import dialog.DialogNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagazineProfileActivityMembersInjector implements MembersInjector<MagazineProfileActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<MagazineProfileContract> presenterProvider;

  private final Provider<DialogNavigator> dialogNavigatorProvider;

  private final Provider<EventManager> eventManagerProvider;

  public MagazineProfileActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<MagazineProfileContract> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider, Provider<EventManager> eventManagerProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<MagazineProfileActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<MagazineProfileContract> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider, Provider<EventManager> eventManagerProvider) {
    return new MagazineProfileActivityMembersInjector(navigationDispatcherProvider, presenterProvider, dialogNavigatorProvider, eventManagerProvider);
  }

  public static void injectPresenter(MagazineProfileActivity instance,
      MagazineProfileContract presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each static setter is a single field write with no check, so a null argument is stored as is.
   */
  public static void injectDialogNavigator(MagazineProfileActivity instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  public static void injectEventManager(MagazineProfileActivity instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  /**
   * The order matters only if a provider fails. An exception from get leaves every later field
   * unset; for example, if the dialog navigator provider throws, the event manager is not set.
   */
  @Override
  public void injectMembers(MagazineProfileActivity instance) {
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }
}
