/*
 * Sets the injected fields of a BundleThankYouActivity from two providers. The navigation
 * dispatcher goes through the base-activity injector, so that inherited field is set by the shared
 * code. The presenter is assigned here by injectPresenter, which is static so the same assignment
 * can be done without an injector instance.
 */
package com.calnovo.baseapplication.thankyou.presentation;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class BundleThankYouActivity_MembersInjector implements dagger.MembersInjector<BundleThankYouActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<BundleThankYouPresenter> presenterProvider;

  public BundleThankYouActivity_MembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<BundleThankYouPresenter> presenterProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<BundleThankYouActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<BundleThankYouPresenter> presenterProvider) {
    return new BundleThankYouActivity_MembersInjector(navigationDispatcherProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BundleThankYouActivity instance) {
    // The dispatcher is set before the presenter. Each provider's get() is called once per
    // injectMembers call, so this injector holds no instance itself.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BundleThankYouActivity instance,
      BundleThankYouPresenter presenter) {
    // This is a plain field write with no null check, so whatever the provider returned is stored
    // as is.
    instance.presenter = presenter;
  }
}
