package com.calnovo.baseapplication;
import com.calnovo.baseapplication.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter;
import com.calnovo.baseapplication.di.AppInformationRepositoryFactory;
import com.calnovo.baseapplication.di.ArchiveNetworkRepositoryFactory;
import com.calnovo.baseapplication.di.ContentResolverFactory;
import com.calnovo.baseapplication.di.DatabaseHelperFactory;
import com.calnovo.baseapplication.di.EnvironmentRepositoryFactory;
import com.calnovo.baseapplication.di.FirebaseRemoteConfigFactory;
import com.calnovo.baseapplication.di.LauncherShortcutsRepositoryFactory;
import com.calnovo.baseapplication.di.LibraryConfigurationRepositoryFactory;
import com.calnovo.baseapplication.di.NotificationManagerCompatFactory;
import com.calnovo.baseapplication.di.OwnerMigrationRepositoryFactory;
import com.calnovo.baseapplication.di.PushNotificationManagerFactory;
import com.calnovo.baseapplication.di.ReaderConfigurationRepositoryFactory;
import com.calnovo.baseapplication.di.RecentSearchRepositoryFactory;
import com.calnovo.baseapplication.di.ReflectionManagerFactory;
import com.calnovo.baseapplication.di.ResourcesFactory;
import com.calnovo.baseapplication.di.RetrofitAdapterFactory;
import com.calnovo.baseapplication.di.SharingConfigurationRepositoryFactory;
import com.calnovo.baseapplication.di.SyncLibraryServiceRepositoryFactory;
import com.calnovo.baseapplication.di.UserPreferencesFactory;
import com.calnovo.baseapplication.di.CalnovoSdkRepositoryFactory;
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection;
import com.calnovo.baseapplication.initialization.data.repository.CalnovoReaderInitializationRepositoryImpl;
import com.calnovo.baseapplication.initialization.domain.interactor.CalnovoApplicationInteractor;
import com.calnovo.baseapplication.library.domain.ArchiveInteractor;
import com.calnovo.baseapplication.search.domain.SearchResultsInteractor;
import com.calnovo.baseapplication.story.domain.ArticlesInteractor;
import com.calnovo.baseapplication.story.domain.ArticlesSwipeLoadMoreManager;
import com.calnovo.baseapplication.user.data.SessionRepositoryImpl;
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter;
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl;
import com.calnovo.sdk.data.webservice.NetworkCache;
import com.calnovo.sdk.di.ReaderModule_ArticleRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_BookmarkRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_GetDatabaseHelperFactory;
import com.calnovo.sdk.di.ReaderModule_GetSdkContentProviderFactory;
import com.calnovo.sdk.di.ReaderModule_IssueRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideApiConfigurationFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideArticleInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideBookmarkInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideConfigurationFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideConnectivityRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCoroutineDispatchersFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideDownloadIssueRequestFactoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideDownloadServiceInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideDownloaderInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideDownloaderLauncherFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideEncryptedPreferences$reader_releaseFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideFeaturedArticleInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideFileSystemRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideHtmlCleanerInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideHtmlRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideIssueReaderInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideLanguageIdentifierManagerFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideOauthApiFactory;
import com.calnovo.sdk.di.ReaderModule_ProvidePdfPasswordRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvidePreferencesFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideRetrofitAdapterFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideSdkNavigatorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideSearchRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideSessionManagerFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideTokenUpdaterFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideUserRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCalnovoAuthFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCalnovoContentFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCalnovoEngineFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCalnovoLoggerFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCalnovoPreferencesFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCalnovoReaderFactory;
import com.calnovo.sdk.di.ReaderModule_ProviderConfigurationRepositoryFactory;
import com.calnovo.sdk.presentation.events.EventManager;
import configuration.ConfigurationRepositoryFactory;
import configuration.ResourcesRepositoryFactory;
import configuration.UserManagerFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import guestauth.GuestAuthenticationRepositoryImpl;
import initializer.ApplicationInitializer;
import libraryauth.GuestUserInLibraryAuthStore;
import provider.ApplicationUrlProvider;
import remoteid.Auth0RemoteIdFormatter;
import remoteid.FhRemoteIdFormatter;
import remoteid.GigyaRemoteIdFormatter;
import remoteid.UnknownRemoteIdFormatter;
import app.services.AuthenticationServiceImpl;
import app.services.CommerceServiceImpl;
import services.ConfigurationServiceRepositoryImpl;
import app.services.EntitlementServiceImpl;
import app.services.FeaturedArticlesServiceImpl;
import app.services.FulfillmentServiceImpl;
import app.services.LatestNewsServiceImpl;
import app.services.NewsstandsServiceImpl;
import services.TeasersServiceImpl;
import sharing.SharingRepositoryImpl;
import storage.AuthenticationDatabaseRepositoryImpl;
import storage.NewsstandsDatabaseRepositoryImpl;
import storage.ProjectConfigurationDatabaseRepositoryImpl;
import versionapi.VersionApiFactory;
import versionservice.VersionServiceRepositoryImpl;
import welcomeauth.GuestUserInWelcomeAuthStore;

import javax.inject.Provider;

/**
 * Hand-written container for the app's singleton graph. Each binding is built on demand through
 * SwitchingProvider2, which picks a construction recipe by integer id, so one small class serves
 * every binding and no per-binding factory class is needed.
 */
public final class SingletonComponentImpl extends SingletonComponent {
  /**
   * Stored so that provider instances can reach the component's fields, modules and other
   * providers through one reference.
   */
  private final SingletonComponentImpl singletonC = this;

  /**
   * A Provider whose behaviour is fixed by the id it was created with. The id must match one of
   * the cases in get0; any other value fails at the first get() with an AssertionError that
   * carries the id. Ids are positional, so renumbering a case without updating the matching
   * provider wiring silently builds the wrong type.
   */
  private static final class SwitchingProvider2<T> implements Provider<T> {
    /**
     * Selects which case in get0 runs. It is final, so a given provider always builds the same
     * kind of object.
     */
    private final int id;

    /**
     * Owning component, used to resolve every dependency of the object being built.
     */
    private final SingletonComponentImpl singletonC;

    /**
     * Builds one fresh instance for this provider's id; no caching happens here. Where a binding
     * must stay single per component, the caller is expected to wrap this provider, as
     * DoubleCheck.lazy does for the lazy arguments below. Dependencies are fetched through other
     * providers' get(), so building one object can recursively build its whole dependency chain.
     */
    private T get0() {
      switch (id) {
        // Configuration repository needs both Android resources and the remote config instance, so
        // cases 1 and 2 are resolved first through their providers.
        case 0:
        return (T) ConfigurationRepositoryFactory.provideConfigurationRepository(singletonC.configurationModule, singletonC.provideResourcesProvider.get(), singletonC.provideFirebaseRemoteConfig$app_releaseProvider.get());

        case 1:
        return (T) ResourcesFactory.provideResources(singletonC.androidResourcesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 2:
        return (T) FirebaseRemoteConfigFactory.provideFirebaseRemoteConfig$app_release(singletonC.applicationModule);

        // The initializer takes the application interactor and the network cache, which pulls in
        // almost the whole app graph on first use.
        case 3: // initializer.ApplicationInitializer
        return (T) new ApplicationInitializer(singletonC.calnovoApplicationInteractorProvider.get(), singletonC.networkCacheProvider.get());

        // Archive interactor is passed through DoubleCheck.lazy, so the archive chain (cases 29
        // and 30) is only built when the interactor first asks for it, and is then reused for that
        // Lazy.
        case 4: // com.calnovo.baseapplication.initialization.domain.interactor.CalnovoApplicationInteractor
        // sharingRepositoryInteractor() is a component method rather than a provider field, so a
        // separate call is made here and again in case 5.
        return (T) new CalnovoApplicationInteractor(singletonC.bindCalnovoReaderInitializationRepositoryProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), DoubleCheck.lazy(singletonC.archiveInteractorProvider), singletonC.provideSyncLibraryServiceRepository$app_releaseProvider.get(), singletonC.analyticsTrackerManagerProvider.get(), singletonC.sharingRepositoryInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

        case 5: // com.calnovo.baseapplication.initialization.data.repository.CalnovoReaderInitializationRepositoryImpl
        return (T) new CalnovoReaderInitializationRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.provideReaderConfigurationRepository$app_releaseProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), singletonC.sharingRepositoryInteractor(), singletonC.articlesSwipeLoadMoreManagerProvider.get());

        // User manager depends on the configuration repository, which is also a direct argument to
        // many later cases; all of them go through the same provider field.
        case 6:
        return (T) UserManagerFactory.provideUserManager(singletonC.configurationModule, singletonC.provideUserPreferencesProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideContentResolverProvider.get());

        case 7:
        return (T) UserPreferencesFactory.provideUserPreferences(singletonC.androidResourcesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 8:
        return (T) ContentResolverFactory.provideContentResolver(singletonC.androidResourcesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 9:
        return (T) ReaderConfigurationRepositoryFactory.provideReaderConfigurationRepository$app_release(singletonC.applicationModule, singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideContentResolverProvider.get(), singletonC.provideUserPreferencesProvider.get(), singletonC.provideCalnovoSdkRepository$app_releaseProvider.get());

        case 10:
        return (T) CalnovoSdkRepositoryFactory.provideCalnovoSdkRepository$app_release(singletonC.applicationModule);

        case 11:
        return (T) ResourcesRepositoryFactory.provideResourcesRepository(singletonC.configurationModule, singletonC.provideResourcesProvider.get());

        case 12:
        return (T) ReflectionManagerFactory.providesReflectionManager$app_release(singletonC.applicationModule);

        case 13:
        return (T) SharingConfigurationRepositoryFactory.provideSharingConfigurationRepository$app_release(singletonC.applicationModule, singletonC.provideUserPreferencesProvider.get());

        // Constructed with only the application context, so it can be built without touching the
        // rest of the graph.
        case 14: // sharing.SharingRepositoryImpl
        return (T) new SharingRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Both interactors are wrapped in DoubleCheck.lazy. SearchResultsInteractor and
        // ArticlesInteractor are not constructed until used, which keeps creating this manager
        // (needed by case 5 during initialization) from building the search and articles chains
        // eagerly.
        case 15: // com.calnovo.baseapplication.story.domain.ArticlesSwipeLoadMoreManager
        return (T) new ArticlesSwipeLoadMoreManager(DoubleCheck.lazy(singletonC.searchResultsInteractorProvider), DoubleCheck.lazy(singletonC.articlesInteractorProvider));

        case 16: // com.calnovo.baseapplication.search.domain.SearchResultsInteractor 
        return (T) new SearchResultsInteractor(singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get());

        // Project, application and directory ids come from the Integer providers in cases 20 to
        // 22; the argument order here is project, application, directory.
        case 17: // app.services.NewsstandsServiceImpl 
        return (T) new NewsstandsServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get(), singletonC.provideProjectId$app_releaseProvider.get(), singletonC.provideApplicationId$app_releaseProvider.get(), singletonC.provideDirectoryId$app_releaseProvider.get());

        case 18:
        return (T) RetrofitAdapterFactory.provideRetrofitAdapter$app_release(singletonC.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideCalnovoLoggerProvider.get());

        // Logger shared by the app retrofit adapter (case 18) and the reader retrofit adapter
        // (case 38).
        case 19:
        return (T) ReaderModule_ProvideCalnovoLoggerFactory.provideCalnovoLogger(singletonC.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonC.readerModule));

        // The module returns a primitive int read from the context; it is boxed because a Provider
        // can only hand out objects.
        case 20: // java.lang.Integer 
        return (T) Integer.valueOf(singletonC.applicationModule.provideProjectId$app_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        // Same boxing as the project id; application id is read from the same context.
        case 21: // java.lang.Integer 
        return (T) Integer.valueOf(singletonC.applicationModule.provideApplicationId$app_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        // Same boxing; directory id is passed to the newsstands, authentication and configuration
        // services.
        case 22: // java.lang.Integer 
        return (T) Integer.valueOf(singletonC.applicationModule.provideDirectoryId$app_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        case 23: // storage.NewsstandsDatabaseRepositoryImpl 
        return (T) new NewsstandsDatabaseRepositoryImpl(singletonC.getDatabaseHelper$app_releaseProvider.get(), singletonC.newsstandDatabaseConverterProvider.get());

        // App-side database helper used by the newsstands, project configuration and
        // authentication storage repositories. It is distinct from the reader-side helper in case
        // 52.
        case 24:
        return (T) DatabaseHelperFactory.getDatabaseHelper$app_release(singletonC.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 25: // com.calnovo.database_app.mapper.NewsstandDatabaseConverter 
        return (T) new NewsstandDatabaseConverter();

        // Featured articles and latest news sources are lazy, so only the source actually queried
        // gets built.
        case 26: // com.calnovo.baseapplication.story.domain.ArticlesInteractor 
        return (T) new ArticlesInteractor(DoubleCheck.lazy(singletonC.bindFeaturedArticlesRepositoryProvider), DoubleCheck.lazy(singletonC.bindLatestNewsRepositoryProvider), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get());

        case 27: // app.services.FeaturedArticlesServiceImpl 
        return (T) new FeaturedArticlesServiceImpl(singletonC.bindNewsstandsRepositoryProvider.get());

        case 28: // app.services.LatestNewsServiceImpl 
        return (T) new LatestNewsServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get());

        case 29: // com.calnovo.baseapplication.library.domain.ArchiveInteractor 
        return (T) new ArchiveInteractor(singletonC.provideArchiveNetworkRepository$app_releaseProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get());

        case 30:
        return (T) ArchiveNetworkRepositoryFactory.provideArchiveNetworkRepository$app_release(singletonC.applicationModule, singletonC.bindNewsstandsRepositoryProvider.get());

        // Sync repository needs the context and the user preferences provider.
        case 31:
        return (T) SyncLibraryServiceRepositoryFactory.provideSyncLibraryServiceRepository$app_release(singletonC.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideUserPreferencesProvider.get());

        case 32: // com.calnovo.baseapplication.base.domain.analytics.AnalyticsTrackerManager 
        return (T) new AnalyticsTrackerManager(singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.providesReflectionManager$app_releaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 33:
        return (T) ReaderModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(singletonC.readerModule);

        case 34: // com.calnovo.sdk.data.webservice.NetworkCache 
        return (T) new NetworkCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Reader entry point. Its arguments span most of the reader graph (cases 36 to 63), so the
        // first get() on this provider builds all of them. articleNavigator() is a component
        // method and is called on each build.
        case 35:
        return (T) ReaderModule_ProvideCalnovoReaderFactory.provideCalnovoReader(singletonC.readerModule, singletonC.provideIssueReaderInteractorProvider.get(), singletonC.getSdkContentProvider.get(), singletonC.provideCalnovoContentProvider.get(), singletonC.provideSearchRepositoryProvider.get(), singletonC.provideSdkNavigatorProvider.get(), singletonC.articleNavigator());

        case 36:
        return (T) ReaderModule_ProvideIssueReaderInteractorFactory.provideIssueReaderInteractor(singletonC.readerModule, singletonC.issueRepositoryProvider.get(), singletonC.provideUserRepositoryProvider.get(), singletonC.provideDownloadIssueRequestFactoryProvider.get(), singletonC.provideDownloadServiceInteractorProvider.get(), singletonC.providePdfPasswordRepositoryProvider.get());

        // Issue repository uses the reader retrofit adapter, not the app one from case 18.
        case 37:
        return (T) ReaderModule_IssueRepositoryFactory.issueRepository(singletonC.readerModule, singletonC.provideRetrofitAdapterProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonC.readerModule));

        // Reader retrofit adapter depends on the token updater, so building it also builds the
        // session manager and user repository (cases 39 to 42).
        case 38:
        return (T) ReaderModule_ProvideRetrofitAdapterFactory.provideRetrofitAdapter(singletonC.readerModule, singletonC.provideTokenUpdaterProvider.get(), singletonC.provideCalnovoLoggerProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonC.readerModule), singletonC.networkCacheProvider.get());

        case 39:
        return (T) ReaderModule_ProvideTokenUpdaterFactory.provideTokenUpdater(singletonC.readerModule, singletonC.provideSessionManagerProvider.get());

        // Session manager reads the user repository; the token updater in case 39 relies on it.
        case 40:
        return (T) ReaderModule_ProvideSessionManagerFactory.provideSessionManager(singletonC.readerModule, singletonC.provideUserRepositoryProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonC.readerModule));

        case 41:
        return (T) ReaderModule_ProvideUserRepositoryFactory.provideUserRepository(singletonC.readerModule, singletonC.providePreferencesProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(singletonC.readerModule));

        case 42:
        return (T) ReaderModule_ProvidePreferencesFactory.providePreferences(singletonC.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 43:
        return (T) ReaderModule_ProvideDownloadIssueRequestFactoryFactory.provideDownloadIssueRequestFactory(singletonC.readerModule, singletonC.providerConfigurationRepositoryProvider.get());

        case 44:
        return (T) ReaderModule_ProviderConfigurationRepositoryFactory.providerConfigurationRepository(singletonC.readerModule);

        // Download service interactor is an argument to the issue reader, content, engine and auth
        // builders, all resolved through the same provider field.
        case 45:
        return (T) ReaderModule_ProvideDownloadServiceInteractorFactory.provideDownloadServiceInteractor(singletonC.readerModule, singletonC.provideConnectivityRepositoryProvider.get(), singletonC.provideDownloaderLauncherProvider.get(), singletonC.providerConfigurationRepositoryProvider.get());

        case 46:
        return (T) ReaderModule_ProvideConnectivityRepositoryFactory.provideConnectivityRepository(singletonC.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 47:
        return (T) ReaderModule_ProvideDownloaderLauncherFactory.provideDownloaderLauncher(singletonC.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 48:
        return (T) ReaderModule_ProvidePdfPasswordRepositoryFactory.providePdfPasswordRepository(singletonC.readerModule, singletonC.provideRetrofitAdapterProvider.get(), singletonC.provideUserRepositoryProvider.get(), singletonC.provideEncryptedPreferences$reader_releaseProvider.get());

        // Encrypted preferences are kept apart from the plain reader preferences in case 42 and
        // are used only by the PDF password repository here.
        case 49:
        return (T) ReaderModule_ProvideEncryptedPreferences$reader_releaseFactory.provideEncryptedPreferences$reader_release(singletonC.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Content provider and search repository (case 54) both take the database and file system
        // repositories through shared provider fields.
        case 50:
        return (T) ReaderModule_GetSdkContentProviderFactory.getSdkContentProvider(singletonC.readerModule, singletonC.bindDatabaseRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get(), singletonC.provideSearchRepositoryProvider.get());

        case 51: // com.calnovo.sdk.data.database.DatabaseRepositoryImpl 
        return (T) new DatabaseRepositoryImpl(singletonC.getDatabaseHelperProvider.get());

        // Reader-side database helper, configured from the reader API configuration rather than
        // the app module.
        case 52:
        return (T) ReaderModule_GetDatabaseHelperFactory.getDatabaseHelper(singletonC.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonC.readerModule));

        case 53:
        return (T) ReaderModule_ProvideFileSystemRepositoryFactory.provideFileSystemRepository(singletonC.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 54:
        return (T) ReaderModule_ProvideSearchRepositoryFactory.provideSearchRepository(singletonC.readerModule, singletonC.provideHtmlCleanerInteractorProvider.get(), singletonC.bindDatabaseRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get());

        case 55:
        return (T) ReaderModule_ProvideHtmlCleanerInteractorFactory.provideHtmlCleanerInteractor(singletonC.readerModule, singletonC.provideHtmlRepositoryProvider.get());

        case 56:
        return (T) ReaderModule_ProvideHtmlRepositoryFactory.provideHtmlRepository(singletonC.readerModule);

        case 57:
        return (T) ReaderModule_ProvideCalnovoContentFactory.provideCalnovoContent(singletonC.readerModule, singletonC.provideDownloadServiceInteractorProvider.get(), singletonC.provideIssueReaderInteractorProvider.get(), singletonC.provideCalnovoPreferencesProvider.get(), singletonC.provideBookmarkInteractorProvider.get(), singletonC.getSdkContentProvider.get(), singletonC.bindDatabaseRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get(), singletonC.provideCoroutineDispatchersProvider.get(), singletonC.eventManagerProvider.get());

        // Calnovo preferences depend on the engine, which itself depends on the download service
        // interactor.
        case 58:
        return (T) ReaderModule_ProvideCalnovoPreferencesFactory.provideCalnovoPreferences(singletonC.readerModule, singletonC.provideUserRepositoryProvider.get(), singletonC.provideConnectivityRepositoryProvider.get(), singletonC.provideCalnovoEngineProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(singletonC.readerModule));

        case 59:
        return (T) ReaderModule_ProvideCalnovoEngineFactory.provideCalnovoEngine(singletonC.readerModule, singletonC.provideDownloadServiceInteractorProvider.get());

        // Bookmark interactor takes Calnovo preferences, so it is built after case 58 when resolved
        // fresh.
        case 60:
        return (T) ReaderModule_ProvideBookmarkInteractorFactory.provideBookmarkInteractor(singletonC.readerModule, singletonC.provideUserRepositoryProvider.get(), singletonC.bindDatabaseRepositoryProvider.get(), singletonC.bookmarkRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get(), singletonC.provideCalnovoPreferencesProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonC.readerModule));

        case 61:
        return (T) ReaderModule_BookmarkRepositoryFactory.bookmarkRepository(singletonC.readerModule, singletonC.provideRetrofitAdapterProvider.get(), singletonC.provideUserRepositoryProvider.get());

        case 62: // com.calnovo.sdk.presentation.events.EventManager 
        return (T) new EventManager();

        case 63:
        return (T) ReaderModule_ProvideSdkNavigatorFactory.provideSdkNavigator(singletonC.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Auth uses the same token updater as the retrofit adapter, so both see the same session
        // state only if that provider caches its instance.
        case 64:
        return (T) ReaderModule_ProvideCalnovoAuthFactory.provideCalnovoAuth(singletonC.readerModule, singletonC.provideTokenUpdaterProvider.get(), singletonC.provideOauthApiProvider.get(), singletonC.provideUserRepositoryProvider.get(), singletonC.provideDownloadServiceInteractorProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideBookmarkInteractorProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

        case 65:
        return (T) ReaderModule_ProvideOauthApiFactory.provideOauthApi(singletonC.readerModule, singletonC.provideRetrofitAdapterProvider.get());

        case 66: // storage.ProjectConfigurationDatabaseRepositoryImpl 
        return (T) new ProjectConfigurationDatabaseRepositoryImpl(singletonC.getDatabaseHelper$app_releaseProvider.get());

        case 67: // app.services.CommerceServiceImpl 
        return (T) new CommerceServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get(), singletonC.provideProjectId$app_releaseProvider.get(), singletonC.provideApplicationId$app_releaseProvider.get());

        case 68: // storage.AuthenticationDatabaseRepositoryImpl 
        return (T) new AuthenticationDatabaseRepositoryImpl(singletonC.getDatabaseHelper$app_releaseProvider.get());

        case 69: // guestauth.GuestAuthenticationRepositoryImpl 
        return (T) new GuestAuthenticationRepositoryImpl(singletonC.provideResourcesProvider.get());

        case 70: // app.services.EntitlementServiceImpl 
        return (T) new EntitlementServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get(), singletonC.provideProjectId$app_releaseProvider.get());

        case 71: // app.services.FulfillmentServiceImpl 
        return (T) new FulfillmentServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get());

        case 72: // provider.ApplicationUrlProvider 
        return (T) new ApplicationUrlProvider(singletonC.provideUserManager$configuration_releaseProvider.get());

        case 73: // com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection 
        return (T) new ConnectivityServiceConnection();

        case 74:
        return (T) LauncherShortcutsRepositoryFactory.provideLauncherShortcutsRepository(singletonC.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 75:
        return (T) RecentSearchRepositoryFactory.provideRecentSearchRepository(singletonC.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 76: // com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter 
        return (T) new NewsstandsConverter();

        case 77:
        return (T) AppInformationRepositoryFactory.provideAppInformationRepository(singletonC.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 78: // welcomeauth.GuestUserInWelcomeAuthStore 
        return (T) new GuestUserInWelcomeAuthStore(singletonC.provideResourcesProvider.get());

        case 79: // libraryauth.GuestUserInLibraryAuthStore 
        return (T) new GuestUserInLibraryAuthStore(singletonC.provideResourcesProvider.get());

        case 80: // app.services.AuthenticationServiceImpl 
        return (T) new AuthenticationServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get(), singletonC.provideProjectId$app_releaseProvider.get(), singletonC.provideDirectoryId$app_releaseProvider.get(), singletonC.provideApplicationId$app_releaseProvider.get());

        // Owner migration works on the reader database repository (case 51), not on the app-side
        // storage repositories.
        case 81:
        return (T) OwnerMigrationRepositoryFactory.providesOwnerMigrationRepository$app_release(singletonC.guestUserMigrationModule, singletonC.bindDatabaseRepositoryProvider.get());

        case 82: // versionservice.VersionServiceRepositoryImpl 
        return (T) new VersionServiceRepositoryImpl(singletonC.provideVersionAPIProvider.get());

        case 83:
        return (T) VersionApiFactory.provideVersionAPI(singletonC.versionAPIModule);

        case 84: // remoteid.Auth0RemoteIdFormatter 
        return (T) new Auth0RemoteIdFormatter();

        case 85: // remoteid.FhRemoteIdFormatter 
        return (T) new FhRemoteIdFormatter();

        case 86: // remoteid.GigyaRemoteIdFormatter 
        return (T) new GigyaRemoteIdFormatter();

        case 87: // remoteid.UnknownRemoteIdFormatter 
        return (T) new UnknownRemoteIdFormatter();

        case 88:
        return (T) EnvironmentRepositoryFactory.provideEnvironmentRepository$app_release(singletonC.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 89: // services.TeasersServiceImpl 
        return (T) new TeasersServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get());

        case 90:
        return (T) ReaderModule_ProvideFeaturedArticleInteractorFactory.provideFeaturedArticleInteractor(singletonC.readerModule, singletonC.provideUserRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get());

        case 91:
        return (T) ReaderModule_ProvideArticleInteractorFactory.provideArticleInteractor(singletonC.readerModule, singletonC.provideUserRepositoryProvider.get(), singletonC.issueRepositoryProvider.get(), singletonC.articleRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get());

        case 92:
        return (T) ReaderModule_ArticleRepositoryFactory.articleRepository(singletonC.readerModule, singletonC.provideRetrofitAdapterProvider.get());

        // The language identifier is taken straight from the module on each build, without going
        // through a provider.
        case 93:
        return (T) ReaderModule_ProvideLanguageIdentifierManagerFactory.provideLanguageIdentifierManager(singletonC.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.readerModule.provideLanguageIdentifier());

        case 94:
        return (T) LibraryConfigurationRepositoryFactory.provideLibraryConfigurationRepository$app_release(singletonC.applicationModule, singletonC.provideUserPreferencesProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get());

        case 95:
        return (T) PushNotificationManagerFactory.providePushNotificationManager$app_release(singletonC.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideResourcesProvider.get(), singletonC.provideNotificationManagerCompat$app_releaseProvider.get());

        case 96:
        return (T) NotificationManagerCompatFactory.provideNotificationManagerCompat$app_release(singletonC.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 97: // services.ConfigurationServiceRepositoryImpl 
        return (T) new ConfigurationServiceRepositoryImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get(), singletonC.provideDirectoryId$app_releaseProvider.get());

        case 98: // com.calnovo.baseapplication.user.data.SessionRepositoryImpl 
        return (T) new SessionRepositoryImpl();

        // Downloader engine comes from a provider field that has no case in this switch.
        case 99:
        return (T) ReaderModule_ProvideDownloaderInteractorFactory.provideDownloaderInteractor(singletonC.readerModule, singletonC.bindDatabaseRepositoryProvider.get(), singletonC.provideDownloaderEngineProvider.get());

        // Reached only for an id with no recipe, which means the provider wiring and this switch
        // disagree.
        default: throw new AssertionError(id);
      }
    }
  }
}
