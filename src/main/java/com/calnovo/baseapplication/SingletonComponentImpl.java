package com.calnovo.baseapplication;

import analytics.CalnovoAnalyticsRepository;
import android.content.ContentResolver;
import appinformation.AppInformationRepository;
import applicationpresenter.ApplicationPresenter;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calnovo.baseapplication.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter;
import com.calnovo.baseapplication.di.AndroidResourcesModule;
import com.calnovo.baseapplication.di.ApplicationModule;
import com.calnovo.baseapplication.di.GuestUserMigrationModule;
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection;
import com.calnovo.baseapplication.issue.domain.SharingInteractor;
import com.calnovo.baseapplication.library.domain.ArchiveInteractor;
import com.calnovo.baseapplication.purchases.domain.ThirdPartyLicenseRepository;
import com.calnovo.baseapplication.purchases.domain.TimesRepository;
import com.calnovo.baseapplication.story.domain.ArticlesInteractor;
import com.calnovo.baseapplication.story.domain.ArticlesSwipeLoadMoreManager;
import com.calnovo.baseapplication.user.di.SignInTypeSocialFactory;
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.data.database.DatabaseHelper;
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl;
import com.calnovo.sdk.data.database.EncryptedPreferences;
import com.calnovo.sdk.data.webservice.NetworkCache;
import com.calnovo.sdk.di.ReaderModule;
import com.calnovo.sdk.domain.SdkContentProvider;
import com.calnovo.sdk.domain.download.DownloadServiceInteractor;
import com.calnovo.sdk.domain.interactor.BookmarkInteractor;
import com.calnovo.sdk.domain.interactor.IssueDownloaderInteractor;
import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor;
import com.calnovo.sdk.domain.repository.BookmarkNetworkRepository;
import com.calnovo.sdk.domain.repository.ConnectivityRepository;
import com.calnovo.sdk.domain.repository.DatabaseRepository;
import com.calnovo.sdk.domain.repository.FileSystemRepository;
import com.calnovo.sdk.domain.repository.HtmlRepository;
import com.calnovo.sdk.domain.repository.IssueRepository;
import com.calnovo.sdk.domain.repository.UserRepository;
import com.calnovo.sdk.presentation.download.DownloadIssueRequestFactory;
import com.calnovo.sdk.presentation.download.view.service.DownloaderLauncher;
import com.calnovo.sdk.presentation.events.EventManager;
import configuration.ConfigurationRepository;
import configuration.CountriesRepository;
import configurationmodule.ConfigurationModule;
import coroutines.CoroutineDispatchers;
import databasehelper.DatabaseHelperHolder;
import databaserepository.AuthenticationDatabaseRepositoryImpl;
import databaserepository.EntitlementDatabaseRepositoryImpl;
import databaserepository.NewsstandsDatabaseRepositoryImpl;
import readerinitialization.CalnovoReaderInitializationRepository;
import api.ArchiveService;
import api.CheckoutService;
import service.CommerceService;
import service.FeaturedArticleService;
import api.IssueSubscriptionService;
import service.LatestNewsService;
import api.NewsstandService;
import api.UserService;
import api.VersionService;
import app.services.CommerceServiceImpl;
import app.services.EntitlementServiceImpl;
import app.services.FeaturedArticlesServiceImpl;
import app.services.FulfillmentServiceImpl;
import app.services.LatestNewsServiceImpl;
import app.services.NewsstandsServiceImpl;
import serviceimpl.UserServiceImpl;
import shortcuts.LauncherShortcutsRepository;
import versionapi.VersionApiModule;
import yusp.YuspRepository;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component holding one provider field per binding. The constructor stores every module and
 * then fills all provider fields, so the accessors below can only be used once construction has
 * finished.
 */
public final class SingletonComponentImpl extends SingletonComponent {
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfig$app_releaseProvider;

  private Provider<ConfigurationRepository> provideConfigurationRepository$configuration_releaseProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<CalnovoAnalyticsRepository> bindCalnovoAnalyticsRepositoryProvider;

  private Provider<Integer> provideApplicationId$app_releaseProvider;

  private Provider<Integer> provideDirectoryId$app_releaseProvider;

  private Provider<NewsstandService> bindNewsstandsRepositoryProvider;

  private Provider<DatabaseHelperHolder> getDatabaseHelper$app_releaseProvider;

  private Provider<NewsstandDatabaseConverter> newsstandDatabaseConverterProvider;

  private Provider<NewsstandsDatabaseRepositoryImpl> newsstandsDatabaseRepositoryImplProvider;

  private Provider<FeaturedArticleService> bindFeaturedArticlesRepositoryProvider;

  private Provider<LatestNewsService> bindLatestNewsRepositoryProvider;

  private Provider<ArticlesInteractor> articlesInteractorProvider;

  private Provider<CalnovoReaderInitializationRepository> bindCalnovoReaderInitializationRepositoryProvider;

  private Provider<ArchiveService> provideArchiveNetworkRepository$app_releaseProvider;

  private Provider<ArchiveInteractor> archiveInteractorProvider;

  private Provider<AnalyticsTrackerManager> analyticsTrackerManagerProvider;

  private Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

  private Provider<NetworkCache> networkCacheProvider;

  private Provider<ApplicationPresenter> provideApplicationPresenterProvider;

  private Provider<IssueRepository> issueRepositoryProvider;

  private Provider<DownloadIssueRequestFactory> provideDownloadIssueRequestFactoryProvider;

  private Provider<ConnectivityRepository> provideConnectivityRepositoryProvider;

  private Provider<DownloaderLauncher> provideDownloaderLauncherProvider;

  private Provider<DownloadServiceInteractor> provideDownloadServiceInteractorProvider;

  private Provider<EncryptedPreferences> provideEncryptedPreferences$reader_releaseProvider;

  private Provider<IssueDownloaderInteractor> provideIssueReaderInteractorProvider;

  private Provider<DatabaseHelper> getDatabaseHelperProvider;

  private Provider<DatabaseRepository> bindDatabaseRepositoryProvider;

  private Provider<FileSystemRepository> provideFileSystemRepositoryProvider;

  private Provider<HtmlRepository> provideHtmlRepositoryProvider;

  private Provider<HtmlCleanerInteractor> provideHtmlCleanerInteractorProvider;

  private Provider<SdkContentProvider> getSdkContentProvider;

  private Provider<BookmarkNetworkRepository> bookmarkRepositoryProvider;

  private Provider<BookmarkInteractor> provideBookmarkInteractorProvider;

  private Provider<EventManager> eventManagerProvider;

  private Provider<EntitlementDatabaseRepositoryImpl> projectConfigurationDatabaseRepositoryImplProvider;

  private Provider<CommerceService> bindCommerceRepositoryProvider;

  private Provider<AuthenticationDatabaseRepositoryImpl> authenticationDatabaseRepositoryImplProvider;

  private Provider<CountriesRepository> bindCountriesRepositoryProvider;

  private Provider<CheckoutService> bindEntitlementRepositoryProvider;

  private Provider<IssueSubscriptionService> bindFulfillmentRepositoryProvider;

  private Provider<YuspRepository> bindYuspRepositoryProvider;

  private Provider<ConnectivityServiceConnection> connectivityServiceConnectionProvider;

  private Provider<LauncherShortcutsRepository> provideLauncherShortcutsRepositoryProvider;

  private Provider<NewsstandsConverter> newsstandsConverterProvider;

  private Provider<AppInformationRepository> provideAppInformationRepositoryProvider;

  private Provider<ThirdPartyLicenseRepository> bindThirdPartyLicenseRepositoryProvider;

  private Provider<TimesRepository> bindTimesRepositoryProvider;

  private Provider<UserService> bindAuthenticationRepositoryProvider;

  private Provider<VersionService> bindVersionServiceProvider;

  private Provider<UserServiceImpl> authenticationServiceImplProvider;

  private Provider<NewsstandsServiceImpl> newsstandsServiceImplProvider;

  private Provider<FeaturedArticlesServiceImpl> featuredArticlesServiceImplProvider;

  private Provider<LatestNewsServiceImpl> latestNewsServiceImplProvider;

  private Provider<DatabaseRepositoryImpl> databaseRepositoryImplProvider;

  private Provider<CommerceServiceImpl> commerceServiceImplProvider;

  private Provider<EntitlementServiceImpl> entitlementServiceImplProvider;

  private Provider<FulfillmentServiceImpl> fulfillmentServiceImplProvider;

  private Provider<ArticlesSwipeLoadMoreManager> articlesSwipeLoadMoreManagerProvider;

  /**
   * Self-reference handed to every SwitchingProvider so a provider can reach the component's
   * modules and other provider fields. Each provider therefore keeps the component reachable for
   * as long as it lives.
   */
  private final SingletonComponentImpl singletonC = this;

  private SingletonComponentImpl(AndroidResourcesModule androidResourcesModuleParam,
      dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam,
      ApplicationModule applicationModuleParam, ConfigurationModule configurationModuleParam,
      GuestUserMigrationModule guestUserMigrationModuleParam, ReaderModule readerModuleParam,
      VersionApiModule versionAPIModuleParam) {

    // The modules are stored in fields before either initialize step runs. Code that later reads a
    // module field, such as namedString, then finds it set.
    this.configurationModule = configurationModuleParam;
    this.androidResourcesModule = androidResourcesModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.applicationModule = applicationModuleParam;
    this.readerModule = readerModuleParam;
    this.guestUserMigrationModule = guestUserMigrationModuleParam;
    this.versionAPIModule = versionAPIModuleParam;
    // The provider fields are split across two methods, and initialize must run before
    // initialize2. Nothing is resolved while they run: both only create and assign provider
    // objects.
    initialize(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam,
        configurationModuleParam, guestUserMigrationModuleParam, readerModuleParam, versionAPIModuleParam);
    initialize2(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam,
        configurationModuleParam, guestUserMigrationModuleParam, readerModuleParam, versionAPIModuleParam);

  }

  /**
   * Assigns a provider to each binding. The number passed to each SwitchingProvider selects the
   * binding it resolves. The numbers are not in field order, so a new binding needs an unused id,
   * and reusing one would make two fields resolve the same binding.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AndroidResourcesModule androidResourcesModuleParam,
      final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam,
      final ApplicationModule applicationModuleParam, final ConfigurationModule configurationModuleParam,
      final GuestUserMigrationModule guestUserMigrationModuleParam, final ReaderModule readerModuleParam,
      final VersionApiModule versionAPIModuleParam) {
    this.provideResourcesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 1));
    this.provideFirebaseRemoteConfig$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 2));
    this.provideConfigurationRepository$configuration_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 0));
    this.provideUserPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 7));
    this.provideContentResolverProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 8));
    this.provideUserManager$configuration_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 6));
    this.provideCalnovoSdkRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 10));
    this.provideReaderConfigurationRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 9));
    this.provideResourcesRepository$configuration_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 11));
    this.providesReflectionManager$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 12));
    this.provideSharingConfigurationRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 13));
    // For bound interfaces the implementation provider is kept in its own unwrapped field, and a
    // second field holds the wrapped result typed as the interface. Both fields refer to the same
    // id, here 14.
    this.calnovoAnalyticsRepositoryImplProvider = new SwitchingProvider<>(singletonC, 14);
    // The raw Provider cast drops the type parameter so an implementation provider can fill an
    // interface-typed field. That is why the method carries @SuppressWarnings("unchecked").
    this.bindCalnovoAnalyticsRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) calnovoAnalyticsRepositoryImplProvider);
    this.provideCalnovoLoggerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 19));
    this.provideRetrofitAdapter$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 18));
    this.provideProjectId$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 20));
    this.provideApplicationId$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 21));
    this.provideDirectoryId$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 22));
    // The implementation (id 17) is assigned before the interface field at 249 that wraps it.
    // Swapping the two lines would pass a null field to the wrapper.
    this.newsstandsServiceImplProvider = new SwitchingProvider<>(singletonC, 17);
    this.bindNewsstandsRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) newsstandsServiceImplProvider);
    this.getDatabaseHelper$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 24));
    this.newsstandDatabaseConverterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 25));
    this.newsstandsDatabaseRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 23));
    this.searchResultsInteractorProvider = new SwitchingProvider<>(singletonC, 16);
    this.featuredArticlesServiceImplProvider = new SwitchingProvider<>(singletonC, 27);
    this.bindFeaturedArticlesRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) featuredArticlesServiceImplProvider);
    this.latestNewsServiceImplProvider = new SwitchingProvider<>(singletonC, 28);
    this.bindLatestNewsRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) latestNewsServiceImplProvider);
    // Left unwrapped, unlike most fields. Only the SwitchingProvider for id 26 is stored here.
    this.articlesInteractorProvider = new SwitchingProvider<>(singletonC, 26);
    this.articlesSwipeLoadMoreManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 15));
    this.calnovoReaderInitializationRepositoryImplProvider = new SwitchingProvider<>(singletonC, 5);
    this.bindCalnovoReaderInitializationRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) calnovoReaderInitializationRepositoryImplProvider);
    this.provideArchiveNetworkRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 30));
    this.archiveInteractorProvider = new SwitchingProvider<>(singletonC, 29);
    this.provideSyncLibraryServiceRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 31));
    this.analyticsTrackerManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 32));
    this.provideCoroutineDispatchersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 33));
    this.calnovoApplicationInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 4));
    this.networkCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 34));
    // The presenter implementation (id 3) is kept unwrapped, and
    // provideApplicationPresenterProvider wraps it. The application receives the wrapped one in
    // injectCalnovoApplication2.
    this.calnovoApplicationPresenterImplProvider = new SwitchingProvider<>(singletonC, 3);
    this.provideApplicationPresenterProvider = dagger.internal.DoubleCheck.provider((Provider) calnovoApplicationPresenterImplProvider);
    this.providePreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 42));
    this.provideUserRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 41));
    this.provideSessionManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 40));
    this.provideTokenUpdaterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 39));
    this.provideRetrofitAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 38));
    this.issueRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 37));
    this.providerConfigurationRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 44));
    this.provideDownloadIssueRequestFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 43));
    this.provideConnectivityRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 46));
    this.provideDownloaderLauncherProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 47));
    this.provideDownloadServiceInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 45));
    this.provideEncryptedPreferences$reader_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 49));
    this.providePdfPasswordRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 48));
    this.provideIssueReaderInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 36));
    this.getDatabaseHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 52));
    // The implementation field must be set before line 287 wraps it. databaseRepository() reads
    // only the wrapped field.
    this.databaseRepositoryImplProvider = new SwitchingProvider<>(singletonC, 51);
    this.bindDatabaseRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) databaseRepositoryImplProvider);
    this.provideFileSystemRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 53));
    this.provideHtmlRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 56));
    this.provideHtmlCleanerInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 55));
    this.provideSearchRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 54));
    this.getSdkContentProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 50));
    this.provideCalnovoEngineProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 59));
    this.provideCalnovoPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 58));
    this.bookmarkRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 61));
    this.provideBookmarkInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 60));
    this.eventManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 62));
    this.provideCalnovoContentProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 57));
    this.provideSdkNavigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 63));
    this.provideCalnovoReaderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 35));
    this.provideOauthApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 65));
    this.provideCalnovoAuthProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 64));
    this.projectConfigurationDatabaseRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 66));
    this.commerceServiceImplProvider = new SwitchingProvider<>(singletonC, 67);
    this.bindCommerceRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) commerceServiceImplProvider);
    this.authenticationDatabaseRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 68));
    this.regionsRepositoryImplProvider = new SwitchingProvider<>(singletonC, 69);
    this.bindCountriesRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) regionsRepositoryImplProvider);
    this.entitlementServiceImplProvider = new SwitchingProvider<>(singletonC, 70);
    this.bindEntitlementRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) entitlementServiceImplProvider);
    this.fulfillmentServiceImplProvider = new SwitchingProvider<>(singletonC, 71);
    this.bindFulfillmentRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) fulfillmentServiceImplProvider);
    this.yuspRepositoryImplProvider = new SwitchingProvider<>(singletonC, 72);
    this.bindYuspRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) yuspRepositoryImplProvider);
    this.connectivityServiceConnectionProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 73));
    this.provideLauncherShortcutsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 74));
    this.provideRecentSearchRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 75));
    this.newsstandsConverterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 76));
    this.provideAppInformationRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 77));
    this.thirdPartyLicenseRepositoryImplProvider = new SwitchingProvider<>(singletonC, 78);
    this.bindThirdPartyLicenseRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) thirdPartyLicenseRepositoryImplProvider);
    this.timeRepositoryImplProvider = new SwitchingProvider<>(singletonC, 79);
    this.bindTimesRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) timeRepositoryImplProvider);
    this.authenticationServiceImplProvider = new SwitchingProvider<>(singletonC, 80);
    this.bindAuthenticationRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) authenticationServiceImplProvider);
    this.providesOwnerMigrationRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 81));
    this.provideVersionAPIProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 83));
    // The implementation (id 82) is created after provideVersionAPIProvider (id 83). This matches
    // the pattern elsewhere of assigning a dependency's field first, though nothing here resolves
    // it yet.
    this.versionServiceImplProvider = new SwitchingProvider<>(singletonC, 82);
    this.bindVersionServiceProvider = dagger.internal.DoubleCheck.provider((Provider) versionServiceImplProvider);
  }

  /**
   * Second half of provider setup, ids 84 through 102. It runs after initialize, so every field
   * assigned there is already set when these lines run.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final AndroidResourcesModule androidResourcesModuleParam,
      final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam,
      final ApplicationModule applicationModuleParam, final ConfigurationModule configurationModuleParam,
      final GuestUserMigrationModule guestUserMigrationModuleParam, final ReaderModule readerModuleParam,
      final VersionApiModule versionAPIModuleParam) {
    this.auth0RemoteIdFormatterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 84));
    this.fhRemoteIdFormatterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 85));
    this.gigyaRemoteIdFormatterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 86));
    this.unknownRemoteIdFormatterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 87));
    this.provideEnvironmentRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 88));
    // The same two-field pattern as in initialize. The implementation (id 89) is set before the
    // interface field wraps it on the next line.
    this.auth0AuthenticationServiceImplProvider = new SwitchingProvider<>(singletonC, 89);
    this.bindAuth0AuthenticationApiRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) auth0AuthenticationServiceImplProvider);
    this.provideFeaturedArticleInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 90));
    this.articleRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 92));
    this.provideArticleInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 91));
    this.provideLanguageIdentifierManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 93));
    this.provideLibraryConfigurationRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 94));
    this.provideNotificationManagerCompat$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 96));
    this.providePushNotificationManager$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 95));
    this.gigyaZenithAuthenticationServiceImplProvider = new SwitchingProvider<>(singletonC, 97);
    this.bindGigyaZenithAuthenticationApiRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) gigyaZenithAuthenticationServiceImplProvider);
    this.socialFacebookRepositoryImplProvider = new SwitchingProvider<>(singletonC, 98);
    this.bindRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) socialFacebookRepositoryImplProvider);
    // The downloader engine (id 100) is assigned before the interactor (id 99) that follows it.
    this.provideDownloaderEngineProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 100));
    this.provideDownloaderInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 99));
    this.provideDownloaderListenerInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 101));
    this.provideNotificationRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 102));
  }

  /**
   * Sets the application's configuration repository and presenter from their providers, then
   * returns the same instance it received. Calling get() here resolves those bindings, so this
   * must run after the constructor.
   */
  private CalnovoApplication injectCalnovoApplication2(CalnovoApplication instance) {
    com.calnovo.baseapplication.CalnovoApplicationMembersInjector.injectConfigurationRepository(instance, provideConfigurationRepository$configuration_releaseProvider.get());
    com.calnovo.baseapplication.CalnovoApplicationMembersInjector.injectApplicationPresenter(instance, provideApplicationPresenterProvider.get());
    return instance;
  }

  /**
   * Calls the factory on every use and keeps no result. The value depends on
   * applicationContextModule, which is assigned in the constructor.
   */
  private String namedString() {
    return SignInTypeSocialFactory.provideSignInTypeSocial(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Builds a new SharingInteractor on each call, so callers never share an instance. Its five
   * dependencies are fetched from providers or the context module at the time of the call.
   */
  private SharingInteractor sharingRepositoryInteractor() {
    return new SharingInteractor(providesReflectionManager$app_releaseProvider.get(), provideConfigurationRepository$configuration_releaseProvider.get(), provideSharingConfigurationRepository$app_releaseProvider.get(), bindCalnovoAnalyticsRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Always returns an empty immutable set, so no entry ever switches the behaviour on, and callers
   * cannot add to it.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  /**
   * Delegates to injectCalnovoApplication2 and discards the instance it returns, since the argument
   * itself is modified.
   */
  @Override
  public void injectCalnovoApplication(CalnovoApplication application) {
    injectCalnovoApplication2(application);
  }

  /**
   * Returns a new builder on each call, bound to this component so child components can reach its
   * providers.
   */
  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceBuilderImpl(singletonC);
  }

  /**
   * Returns a new builder on each call, bound to this component. Separate calls give independent
   * builders.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedBuilderImpl(singletonC);
  }

  /**
   * All accessors below delegate to a provider field. They return whatever that provider yields,
   * and repeated calls read the same field.
   */
  @Override
  public FileSystemRepository fileSystemRepository() {
    return provideFileSystemRepositoryProvider.get();
  }

  /**
   * Reads the interface-typed field bindDatabaseRepositoryProvider, not
   * databaseRepositoryImplProvider, so callers get the wrapped binding for id 51.
   */
  @Override
  public DatabaseRepository databaseRepository() {
    return bindDatabaseRepositoryProvider.get();
  }

  @Override
  public CalnovoProAuth authManager() {
    // Resolves id 64. Its provider was created after the OAuth API provider (id 65) in initialize.
    return provideCalnovoAuthProvider.get();
  }

  @Override
  public CalnovoProReader calnovoProReader() {
    // Resolves id 35. In initialize this field is assigned only after the engine, preferences,
    // content and navigator providers it follows.
    return provideCalnovoReaderProvider.get();
  }

  @Override
  public CalnovoProPreferences preferencesManager() {
    // Resolves id 58, assigned after the engine provider (id 59).
    return provideCalnovoPreferencesProvider.get();
  }

  @Override
  public CalnovoProEngine engineManager() {
    // Resolves id 59.
    return provideCalnovoEngineProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    // Resolves id 41. Its preferences provider (id 42) is assigned just before it in initialize.
    return provideUserRepositoryProvider.get();
  }

  @Override
  public CalnovoProContent contentManager() {
    // Resolves id 57. In initialize it is assigned after the bookmark and event manager providers
    // that precede it.
    return provideCalnovoContentProvider.get();
  }

  @Override
  public CoroutineDispatchers coroutineDispatchers() {
    // Resolves id 33, assigned in initialize before the application interactor provider (id 4).
    return provideCoroutineDispatchersProvider.get();
  }

  // Provider that resolves the component binding identified by its numeric id.
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Back-reference through which the binding for id is resolved. The reference is final and is
     * set once at construction.
     */
    private final SingletonComponentImpl singletonC;

    /**
     * Binding selector. It must match one of the ids assigned in initialize or initialize2, which
     * range from 0 to 102.
     */
    private final int id;

    SwitchingProvider(SingletonComponentImpl singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }
  }
}
