package com.calnovo.baseapplication;

import account.AccountAnalytics;
import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.di.ServiceReceiverFactory;
import com.calnovo.baseapplication.home.domain.service.HomeRefreshService;
import com.calnovo.baseapplication.home.domain.service.HomeRefreshService_MembersInjector;
import com.calnovo.baseapplication.issue.domain.categories.CategoriesInteractor;
import com.calnovo.baseapplication.issue.domain.followitem.FollowItemInteractor;
import com.calnovo.baseapplication.issue.navigator.IssueListNavigator;
import com.calnovo.baseapplication.issue.navigator.IssueNavigator;
import com.calnovo.baseapplication.library.di.LibraryModule_ProvideViewFactory;
import com.calnovo.baseapplication.library.domain.LibraryIssuesLoaderInteractor;
import com.calnovo.baseapplication.library.domain.LibraryIssuesSyncInteractor;
import com.calnovo.baseapplication.library.presentation.presenter.LibrarySyncServicePresenter;
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncService;
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncService_MembersInjector;
import com.calnovo.baseapplication.library.presentation.view.LibrarySyncPresenter;
import com.calnovo.baseapplication.library.presentation.view.LibrarySyncView;
import com.calnovo.baseapplication.newsstands.domain.NewsstandsInteractor;
import com.calnovo.baseapplication.profile.domain.FollowedItemsListInteractor;
import com.calnovo.baseapplication.profile.domain.NotificationPreferencesInteractor;
import com.calnovo.baseapplication.profile.presentation.viewmodel.AboutViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.AccountViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.DownloadPreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.FollowedItemsListViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.LibraryPreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.NewsstandSelectorViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.NotificationsPreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.PreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.ReaderPreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.SupportViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.UserIdViewModel;
import com.calnovo.database_app.mapper.CategoriesMapper;
import com.calnovo.database_app.mapper.LanguageMapper;
import com.calnovo.sdk.data.connectivity.NetworkChangeReceiver;
import com.calnovo.sdk.di.DownloaderServiceModule_Companion_ProvideActionsFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideDownloaderEngineFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideDownloaderListenerInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideNotificationRepositoryFactory;
import com.calnovo.sdk.domain.interactor.DownloadEventsInteractor;
import com.calnovo.sdk.presentation.download.DownloaderServicePresenter;
import com.calnovo.sdk.presentation.download.view.service.DownloaderService;
import com.calnovo.sdk.presentation.download.view.service.DownloaderServiceContract;
import com.calnovo.sdk.presentation.download.view.service.DownloaderService_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.viewmodel.HowToNavigateViewModel;
import connectivity.AppNetworkChangeReceiver;
import homenavigation.HomeNavigator;
import links.ExternalLinksNavigator;
import profileanalytics.AboutAnalytics;
import profileanalytics.NewsstandSelectorAnalytics;
import profileanalytics.PreferencesAnalytics;
import app.navigation.PurchasesNavigator;
import shortcuts.LauncherShortcutsInteractor;
import tracking.FollowItemTracker;
import tracking.FollowItemTrackerImpl;

import javax.inject.Provider;

/**
 * Root holder of app-wide dependencies; the nested service, activity-retained and view-model
 * holders all reach back into it through their singletonC field.
 */
public final class SingletonComponentImpl extends SingletonComponent {

  /**
   * Self reference handed to nested providers so they can read this instance's provider fields
   * when get() is called, not when they are built.
   */
  private final SingletonComponentImpl singletonC = this;

  /**
   * Resolves one app-wide binding per instance, chosen by the numeric id it holds.
   */
  private static final class SwitchingProvider2<T> implements Provider<T> {

    private final SingletonComponentImpl singletonC;

    private final int id;

    // ids are grouped by hundreds, each group served by its own method
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The hundreds digit picks the handler and the last two digits pick the case inside it. For
      // example, id 102 gives 102 / 100 = 1, so get1 runs, then 102 % 100 = 2 gives the
      // notification repository. Any id of 200 or more throws an AssertionError.
      switch (id / 100) {
        case 0: return get0();
        case 1: return get1();
        default: throw new AssertionError(id);
      }
    }

    @SuppressWarnings("unchecked")
    private T get1() {
      // Only 0 to 2 are mapped here, so an id such as 103 reaches the default branch and fails.
      switch (id % 100) {
        case 0: {
          // com.calnovo.sdk.di.ReaderModule_ProvideDownloaderEngineFactory
          return (T) ReaderModule_ProvideDownloaderEngineFactory.provideDownloaderEngine(singletonC.readerModule, singletonC.bindDatabaseRepositoryProvider.get(), singletonC.provideConnectivityRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get(), singletonC.provideSearchRepositoryProvider.get());
        }
        // Needs only the reader module, with no other providers.
        case 1: {
          // com.calnovo.sdk.di.ReaderModule_ProvideDownloaderListenerInteractorFactory
          return (T) ReaderModule_ProvideDownloaderListenerInteractorFactory.provideDownloaderListenerInteractor(singletonC.readerModule);
        }
        // The application context comes from the application context module. It is resolved on
        // each call of this case.
        case 2: {
          // com.calnovo.sdk.di.ReaderModule_ProvideNotificationRepositoryFactory
          return (T) ReaderModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(singletonC.readerModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
        }
        // An unknown id is a wiring error and is never a runtime input, so it fails hard.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Holds the dependencies scoped to one Service instance. The receiver, view, actions and
   * presenters all take that service as their source.
   */
  private static final class ServiceComponentImpl extends ServiceComponent {

    private final SingletonComponentImpl singletonC;

    private final ServiceComponentImpl serviceCImpl = this;

    private final Service service;

    private Provider<AppNetworkChangeReceiver> provideReceiverProvider;

    private Provider<LibrarySyncView> provideViewProvider;

    private Provider<LibrarySyncServicePresenter> librarySyncServicePresenterProvider;

    private Provider<LibrarySyncPresenter> providePresenterProvider;

    private Provider<DownloaderServiceContract.ServiceActions> provideActionsProvider;

    private Provider<DownloaderServicePresenter> downloaderServicePresenterProvider;

    private Provider<DownloaderServiceContract.UserActionsListener> bindPresenterProvider;

    /**
     * The service must be stored before initialize runs, because the switching providers read
     * serviceCImpl.service when they are resolved.
     */
    private ServiceComponentImpl(SingletonComponentImpl singletonC, Service service) {
      this.singletonC = singletonC;
      this.service = service;
      // Every provider field must be assigned here before any inject method is called. The
      // switching providers read these fields lazily, and a field left unassigned would be null at
      // get() time.
      initialize(service);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Service service) {
      // Ids 0 to 4 must match the cases in SwitchingProvider.get below. A mismatched id yields the
      // wrong type through the unchecked cast, or an AssertionError.
      this.provideReceiverProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AppNetworkChangeReceiver>(singletonC, serviceCImpl, 0));
      this.provideViewProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<LibrarySyncView>(singletonC, serviceCImpl, 2));
      // This raw provider builds a new presenter on every get(). Only the wrapped
      // providePresenterProvider is handed to the service.
      this.librarySyncServicePresenterProvider = new SwitchingProvider<LibrarySyncServicePresenter>(singletonC, serviceCImpl, 1);
      // The presenter (id 1) reads provideViewProvider on resolution, so that provider has to be
      // set first, as it is on the line above.
      this.providePresenterProvider = dagger.internal.DoubleCheck.provider(librarySyncServicePresenterProvider);
      this.provideActionsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<DownloaderServiceContract.ServiceActions>(singletonC, serviceCImpl, 4));
      // The presenter for id 3 pulls provideActionsProvider on get(), so the actions provider is
      // assigned before it.
      this.downloaderServicePresenterProvider = new SwitchingProvider<DownloaderServicePresenter>(singletonC, serviceCImpl, 3);
      this.bindPresenterProvider = dagger.internal.DoubleCheck.provider(downloaderServicePresenterProvider);
    }

    @Override
    public void injectDownloaderService(DownloaderService downloaderService) {
      injectDownloaderService2(downloaderService);
    }

    @Override
    public void injectHomeRefreshService(HomeRefreshService homeRefreshService) {
      injectHomeRefreshService2(homeRefreshService);
    }

    @Override
    public void injectLibrarySyncService(LibrarySyncService librarySyncService) {
      injectLibrarySyncService2(librarySyncService);
    }

    /**
     * The presenter is injected first. The network receiver and event manager follow, each
     * resolved on this call.
     */
    private DownloaderService injectDownloaderService2(DownloaderService instance) {
      DownloaderService_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      // A new receiver is constructed for each injection rather than taken from a provider field.
      DownloaderService_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiver());
      DownloaderService_MembersInjector.injectEventManager(instance, singletonC.eventManagerProvider.get());
      return instance;
    }

    /**
     * Uses the service-level receiver provider (id 0), not the NetworkChangeReceiver that the
     * downloader service receives.
     */
    private HomeRefreshService injectHomeRefreshService2(HomeRefreshService instance) {
      HomeRefreshService_MembersInjector.injectNetworkChangeReceiver(instance, provideReceiverProvider.get());
      HomeRefreshService_MembersInjector.injectArchiveInteractor(instance, singletonC.archiveInteractorProvider.get());
      return instance;
    }

    private LibrarySyncService injectLibrarySyncService2(LibrarySyncService instance) {
      LibrarySyncService_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    /**
     * Built fresh on each call. Only the shared event manager underneath comes from the singleton
     * holder.
     */
    private DownloadEventsInteractor downloadEventsInteractor() {
      return new DownloadEventsInteractor(singletonC.eventManagerProvider.get());
    }

    private LibraryIssuesSyncInteractor libraryIssuesSyncInteractor() {
      return new LibraryIssuesSyncInteractor(singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    /**
     * Constructs its own LibraryIssuesSyncInteractor, so each loader gets a separate sync
     * interactor instance.
     */
    private LibraryIssuesLoaderInteractor libraryIssuesLoaderInteractor() {
      return new LibraryIssuesLoaderInteractor(libraryIssuesSyncInteractor(), singletonC.archiveInteractorProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    private NetworkChangeReceiver networkChangeReceiver() {
      return new NetworkChangeReceiver(singletonC.provideDownloadServiceInteractorProvider.get(), singletonC.provideBookmarkInteractorProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());
    }

    /**
     * Resolves service-scoped bindings by id. Cases 0, 2 and 4 depend only on the Service; cases 1
     * and 3 combine service-level and app-wide providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {

      private final SingletonComponentImpl singletonC;

      private final ServiceComponentImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonC, ServiceComponentImpl serviceCImpl,
          int id) {
        this.singletonC = singletonC;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids must stay in step with those passed in ServiceComponentImpl.initialize.
        switch (id) {
          case 0:
          return (T) ServiceReceiverFactory.provideReceiver(serviceCImpl.service);

          case 1: // com.calnovo.baseapplication.library.presentation.presenter.LibrarySyncServicePresenter 
          // Called through librarySyncServicePresenterProvider, so the view is resolved from
          // provideViewProvider at this point.
          return (T) new LibrarySyncServicePresenter(serviceCImpl.provideViewProvider.get(), singletonC.provideSyncLibraryServiceRepository$app_releaseProvider.get(), serviceCImpl.libraryIssuesLoaderInteractor(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

          case 2: // com.calnovo.baseapplication.library.presentation.view.LibrarySyncView 
          return (T) LibraryModule_ProvideViewFactory.provideView(serviceCImpl.service);

          case 3: // com.calnovo.sdk.presentation.download.DownloaderServicePresenter 
          // The actions come from the service's own provider, while the downloader, listener,
          // notification and preference dependencies are app-wide.
          return (T) new DownloaderServicePresenter(serviceCImpl.provideActionsProvider.get(), singletonC.provideDownloaderInteractorProvider.get(), singletonC.provideDownloaderListenerInteractorProvider.get(), serviceCImpl.downloadEventsInteractor(), singletonC.provideNotificationRepositoryProvider.get(), singletonC.provideCalnovoPreferencesProvider.get());

          case 4: // com.calnovo.sdk.presentation.download.view.service.DownloaderServiceContract.ServiceActions 
          return (T) DownloaderServiceModule_Companion_ProvideActionsFactory.provideActions(serviceCImpl.service);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds per-screen view model providers for one saved state handle. The navigators built here
   * share the activity-retained NavigationDispatcher.
   */
  private static final class ViewModelComponentImpl extends ViewModelMapHolder {

    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ViewModelComponentImpl viewModelCImpl = this;

    private final SavedStateHandle savedStateHandle;

    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<DownloadPreferencesViewModel> downloadPreferencesViewModelProvider;

    private Provider<FollowedItemsListViewModel> followedItemsListViewModelProvider;

    private Provider<HowToNavigateViewModel> howToNavigateViewModelProvider;

    private Provider<LibraryPreferencesViewModel> libraryPreferencesViewModelProvider;

    private Provider<NewsstandSelectorViewModel> newsstandSelectorViewModelProvider;

    private Provider<NotificationsPreferencesViewModel> notificationsPreferencesViewModelProvider;

    private Provider<PreferencesViewModel> preferencesViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ReaderPreferencesViewModel> readerPreferencesViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<UserIdViewModel> userIdViewModelProvider;

    private AboutAnalytics aboutAnalytics() {
      return new AboutAnalytics(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private AccountAnalytics accountAnalytics() {
      return new AccountAnalytics(singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private CategoriesInteractor categoriesInteractor() {
      return new CategoriesInteractor(singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), new CategoriesMapper());
    }

    private CommonSignInInteractor commonSignInInteractor() {
      // calnovoSdkInteractor() is called here, so each sign-in interactor gets its own instance from
      // that method.
      return new CommonSignInInteractor(singletonC.authenticationDatabaseRepositoryImplProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), calnovoSdkInteractor(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.analyticsTrackerManagerProvider.get());
    }

    private ExternalLinksNavigator externalLinksNavigator() {
      return new ExternalLinksNavigator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private FollowItemInteractor followItemInteractor() {
      // The follow tracker comes from the activity-retained holder, so every view model in that
      // scope uses the same tracker provider.
      return new FollowItemInteractor(singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), activityRetainedCImpl.bindFollowItemTrackerProvider.get());
    }

    private FollowedItemsListInteractor followedItemsListInteractor() {
      return new FollowedItemsListInteractor(singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.newsstandsConverterProvider.get());
    }

    private HomeNavigator homeNavigator() {
      return new HomeNavigator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    /**
     * Ids 0 to 12 follow the field order. Changing one id without the matching provider case would
     * return a different view model type through the unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.downloadPreferencesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.followedItemsListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.howToNavigateViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.libraryPreferencesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.newsstandSelectorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.notificationsPreferencesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.preferencesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.readerPreferencesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.userIdViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
    }

    private IssueListNavigator issueListNavigator() {
      return new IssueListNavigator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private IssueNavigator issueNavigator() {
      return new IssueNavigator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private LauncherShortcutsInteractor launcherShortcutsInteractor() {
      return new LauncherShortcutsInteractor(singletonC.provideLauncherShortcutsRepositoryProvider.get());
    }

    private NewsstandSelectorAnalytics newsstandSelectorAnalytics() {
      return new NewsstandSelectorAnalytics(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private NewsstandsInteractor newsstandsInteractor() {
      // A new LanguageMapper is created for each interactor, with no sharing between them.
      return new NewsstandsInteractor(singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), calnovoSdkInteractor(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), new LanguageMapper());
    }

    private NotificationPreferencesInteractor notificationPreferencesInteractor() {
      return new NotificationPreferencesInteractor(singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.bindAuthenticationRepositoryProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get());
    }

    private PreferencesAnalytics preferencesAnalytics() {
      return new PreferencesAnalytics(singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private PurchasesNavigator purchasesNavigator() {
      return new PurchasesNavigator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }
  }

  /**
   * Holds bindings that live for one retained activity scope: a lifecycle object, the navigation
   * dispatcher and the follow item tracker.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {

    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    private Provider lifecycleProvider;

    private Provider<NavigationDispatcher> navigationDispatcherProvider;

    private Provider<FollowItemTrackerImpl> followItemTrackerImplProvider;

    private Provider<FollowItemTracker> bindFollowItemTrackerProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Stored as a raw Provider. getActivityRetainedLifecycle casts its result, so case 0 must
      // keep returning a dagger.hilt.android.ActivityRetainedLifecycle.
      this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
      this.navigationDispatcherProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<NavigationDispatcher>(singletonC, activityRetainedCImpl, 1));
      // Raw provider that builds a new FollowItemTrackerImpl on each get(). Consumers use
      // bindFollowItemTrackerProvider instead.
      this.followItemTrackerImplProvider = new SwitchingProvider<FollowItemTrackerImpl>(singletonC, activityRetainedCImpl, 2);
      this.bindFollowItemTrackerProvider = dagger.internal.DoubleCheck.provider(followItemTrackerImplProvider);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder bound to this retained holder.
      return new ActivityComponentBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // An unchecked cast, so a wrong type from case 0 only fails here at runtime.
      return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {

      private final SingletonComponentImpl singletonC;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonC,
          ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1: // com.calnovo.baseapplication.base.navigator.NavigationDispatcher 
          // Has no dependencies. Sharing it within the scope depends on the wrapper applied in
          // initialize.
          return (T) new NavigationDispatcher();

          case 2: // tracking.FollowItemTrackerImpl 
          // The tracker records through the app-wide analytics repository.
          return (T) new FollowItemTrackerImpl(singletonC.bindCalnovoAnalyticsRepositoryProvider.get());

          // Only ids 0 to 2 are valid for this holder.
          default: throw new AssertionError(id);
        }
      }
    }
  }
 
}
