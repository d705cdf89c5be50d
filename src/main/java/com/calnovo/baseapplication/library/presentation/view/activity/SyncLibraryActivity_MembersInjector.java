/*
 * Writes three dependencies into a SyncLibraryActivity. The navigation dispatcher goes through the
 * shared base-activity injector, and the presenter and sync repository go through this class's
 * static setters. Providers are stored at construction and only queried in injectMembers, where
 * each one's get() runs once per call. Whether two injected activities share an instance therefore
 * depends on the scopes of the bindings. The static setters assign whatever value they are given,
 * null included.
 */
package com.calnovo.baseapplication.library.presentation.view.activity;

import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository;
import com.calnovo.baseapplication.profile.presentation.view.ProfileContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncLibraryActivity_MembersInjector implements MembersInjector<SyncLibraryActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<ProfileContract> presenterProvider;

  private final Provider<SyncLibraryServiceRepository> syncLibraryServiceRepositoryProvider;

  /**
   * Only stores the providers. A null provider is not checked here and would throw
   * NullPointerException when injectMembers calls get().
   */
  public SyncLibraryActivity_MembersInjector(Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<ProfileContract> presenterProvider,
      Provider<SyncLibraryServiceRepository> syncLibraryServiceRepositoryProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
    this.syncLibraryServiceRepositoryProvider = syncLibraryServiceRepositoryProvider;
  }

  /**
   * Equivalent to the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<SyncLibraryActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<ProfileContract> presenterProvider,
      Provider<SyncLibraryServiceRepository> syncLibraryServiceRepositoryProvider) {
    return new SyncLibraryActivity_MembersInjector(navigationDispatcherProvider, presenterProvider, syncLibraryServiceRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncLibraryActivity instance) {
    // The inherited base-activity field is set first, then the two fields declared on
    // SyncLibraryActivity.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSyncLibraryServiceRepository(instance, syncLibraryServiceRepositoryProvider.get());
  }

  public static void injectPresenter(SyncLibraryActivity instance, ProfileContract presenter) {
    // A direct field write, so presenter in SyncLibraryActivity must be visible from this package.
    instance.presenter = presenter;
  }

  public static void injectSyncLibraryServiceRepository(SyncLibraryActivity instance,
      SyncLibraryServiceRepository syncLibraryServiceRepository) {
    // Same direct assignment. The repository instance comes from whatever binding supplied the
    // provider.
    instance.syncLibraryServiceRepository = syncLibraryServiceRepository;
  }
}
