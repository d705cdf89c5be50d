/*
 * Sets the dependencies of an OnboardingActivity from four providers. injectMembers sets the
 * navigation dispatcher first, through the base activity's injector, then the mapper, interactor
 * and home navigator, calling each provider at that moment. The static inject methods write the
 * fields directly, so those fields must be reachable from this package. Other code can also use
 * these methods to set a single field without building this injector.
 */
package com.calnovo.baseapplication.onboarding.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;

import javax.inject.Provider;

import mapper.OnboardingMapper;
import onboarding.OnboardingInteractor;
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator;

public final class OnboardingActivityMembersInjector implements dagger.MembersInjector<OnboardingActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<OnboardingMapper> mapperProvider;

  private final Provider<OnboardingInteractor> interactorProvider;

  private final Provider<HomeNavigator> homeNavigatorProvider;

  public OnboardingActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<OnboardingMapper> mapperProvider,
      Provider<OnboardingInteractor> interactorProvider,
      Provider<HomeNavigator> homeNavigatorProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.mapperProvider = mapperProvider;
    this.interactorProvider = interactorProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  /**
   * Only wraps the four providers. No provider is called until injectMembers runs.
   */
  public static dagger.MembersInjector<OnboardingActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<OnboardingMapper> mapperProvider,
      Provider<OnboardingInteractor> interactorProvider,
      Provider<HomeNavigator> homeNavigatorProvider) {
    return new OnboardingActivityMembersInjector(navigationDispatcherProvider, mapperProvider, interactorProvider, homeNavigatorProvider);
  }

  public static void injectHomeNavigator(OnboardingActivity instance, HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  public static void injectInteractor(OnboardingActivity instance,
      OnboardingInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectMapper(OnboardingActivity instance, OnboardingMapper mapper) {
    instance.mapper = mapper;
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The inherited field is set before the subclass fields. Each get() happens here in order, so
    // if an earlier provider throws, the later fields stay unset.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
  }
}
