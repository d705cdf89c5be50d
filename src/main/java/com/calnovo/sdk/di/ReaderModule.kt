/*
 * Builds the reader SDK's shared objects for the whole app. Most are singletons; nine providers
 * are unscoped and build anew on each request, among them the download request factory, the
 * downloader and article interactors and the configuration. The configuration comes from
 * provideConfiguration, which every API-facing piece reads. The download path runs from
 * DownloaderLauncher through the single DownloadServiceInteractor into CalnovoProEngine,
 * IssueDownloaderInteractor, CalnovoProContent and CalnovoProAuth. Issue and article repositories
 * are handed lambdas that read CalnovoPro.sdk().preferences, so the newsstand id is fetched when
 * the lambda runs, not when the repository is built.
 */
package com.calnovo.sdk.di

import analytics.CalnovoAnalyticsRepository
import android.app.Application
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoProEngine
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.domain.download.DownloadServiceInteractor
import com.calnovo.sdk.domain.download.DownloaderEngine
import com.calnovo.sdk.domain.interactor.DownloaderInteractor
import com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.download.DownloadIssueRequestFactory
import coroutines.CoroutineDispatchers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import logging.CalnovoLogger
import com.calnovo.sdk.domain.interactor.ArticleReaderInteractor
import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor
import com.calnovo.sdk.domain.repository.HtmlRepository
import com.calnovo.sdk.presentation.utils.LanguageIdentifierManager
import language.LanguageIdentifier
import com.calnovo.sdk.domain.repository.NotificationRepository
import com.calnovo.sdk.presentation.download.view.service.DownloaderLauncher
import android.content.Context
import android.content.SharedPreferences
import com.calnovo.baseapplication.di.AndroidResourcesModule
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProAuth
import com.calnovo.sdk.CalnovoProContent
import com.calnovo.sdk.CalnovoProReader
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.repository.ArticleRepositoryImpl
import com.calnovo.sdk.data.repository.BookmarkNetworkRepository
import com.calnovo.sdk.data.repository.IssueRepositoryImpl
import com.calnovo.sdk.data.webservice.NetworkCache
import com.calnovo.sdk.domain.interactor.BookmarkInteractor
import com.calnovo.sdk.domain.interactor.IssueDownloaderInteractor
import com.calnovo.sdk.domain.repository.ArticleRepository
import com.calnovo.sdk.domain.repository.BookmarkRepository
import com.calnovo.sdk.domain.repository.IssueRepository
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.events.EventManager
import com.calnovo.services.api.UserApi
import network.ApiSettings
import network.RetrofitAdapter
import com.calnovo.sdk.data.database.EncryptedPreferences
import com.calnovo.sdk.data.webservice.SessionManager
import com.calnovo.sdk.data.webservice.TokenUpdater
import com.calnovo.sdk.domain.SdkContentProvider
import com.calnovo.sdk.domain.repository.PdfPasswordRepository
import com.calnovo.sdk.domain.repository.ReaderSearchRepository

/** How the reader SDK's parts are made; the ReaderModule_*Factory classes call these. */
@Module
@InstallIn(SingletonComponent::class)
class ReaderModule {

    /**
     * A singleton, so the engine and everything that holds it share the one
     * DownloadServiceInteractor.
     */
    @Provides
    @Singleton
    fun provideCalnovoEngine(downloadServiceInteractor: DownloadServiceInteractor) =
        CalnovoProEngine(downloadServiceInteractor)

    /**
     * Built from the Application rather than an activity, so this singleton, like the file-system
     * one below, outlives every screen.
     */
    @Provides
    @Singleton
    fun provideConnectivityRepository(application: Application) = ConnectivityRepository(application)

    @Provides
    @Singleton
    fun provideFileSystemRepository(applicationContext: Application) = FileSystemRepository(applicationContext)

    /**
     * Unscoped, so each injection gets a new factory. All of them read reader settings from the
     * one ReaderConfigurationRepository.
     */
    @Provides
    fun provideDownloadIssueRequestFactory(readerConfigurationRepository: ReaderConfigurationRepository) =
        DownloadIssueRequestFactory(readerConfigurationRepository)

    /**
     * Unscoped, but every DownloaderInteractor receives the same singleton DownloaderEngine.
     */
    @Provides
    fun provideDownloaderInteractor(repository: DatabaseRepository, engine: DownloaderEngine) =
        DownloaderInteractor(repository, engine)

    /** One set of listeners for the whole app, so every download event reaches every listener. */
    @Provides
    @Singleton
    fun provideDownloaderListenerInteractor() = DownloaderListenerInteractor()

    @Provides
    @Singleton
    fun provideCoroutineDispatchers() = CoroutineDispatchers()

    /** In a debug set-up the reader's diagnostic log starts on. */
    @Provides
    @Singleton
    fun provideCalnovoLogger(app: Application, apiConfiguration: CalnovoApiConfiguration) =
        CalnovoLogger(app).apply { if (apiConfiguration.isDebug) setEnabled(true) }

    /**
     * One instance for the app. It holds the singleton user, connectivity, engine and analytics
     * objects it is given.
     */
    @Provides
    @Singleton
    fun provideCalnovoPreferences(
        userRepository: UserRepository,
        connectivityRepository: ConnectivityRepository,
        calnovoProEngine: CalnovoProEngine,
        calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
        configuration: CalnovoConfiguration
    ) = CalnovoProPreferences(userRepository, connectivityRepository, calnovoProEngine, calnovoAnalyticsRepository)

    /**
     * Each injection gets a new ArticleReaderInteractor over the shared user and file-system
     * repositories.
     */
    @Provides
    fun provideFeaturedArticleInteractor(userRepository: UserRepository, fileSystemRepository: FileSystemRepository) =
        ArticleReaderInteractor(userRepository, fileSystemRepository)

    @Provides
    @Singleton
    fun provideHtmlRepository() = HtmlRepository()

    /**
     * Each HtmlCleanerInteractor is new, but all of them wrap the single HtmlRepository.
     */
    @Provides
    fun provideHtmlCleanerInteractor(htmlRepository: HtmlRepository) = HtmlCleanerInteractor(htmlRepository)

    @Provides
    fun provideLanguageIdentifier() = LanguageIdentifier()

    /**
     * A new LanguageIdentifier is made per request. The manager is a singleton, so it keeps the
     * first identifier it receives for the app's life.
     */
    @Provides
    @Singleton
    fun provideLanguageIdentifierManager(application: Application, languageIdentifier: LanguageIdentifier) =
        LanguageIdentifierManager(application, languageIdentifier)

    /**
     * One launcher tied to the Application; DownloadServiceInteractor receives it.
     */
    @Provides
    @Singleton
    fun provideDownloaderLauncher(app: Application) = DownloaderLauncher(app)

    @Provides
    @Singleton
    fun provideNotificationRepository(application: Application) = NotificationRepository(application)

    /** What the app set the SDK up with at start; before that, the back end of the address setting. */
    @Provides
    fun provideConfiguration(): CalnovoConfiguration =
        CalnovoPro.configuration ?: CalnovoConfiguration(CalnovoApiConfiguration(ApiSettings.baseUrl()))

    /**
     * Calls provideConfiguration directly rather than taking it as a parameter, so each call
     * follows CalnovoPro.configuration as it is then. Before the app sets it, the result is the
     * fallback's configuration built on ApiSettings.baseUrl().
     */
    @Provides
    fun provideApiConfiguration(): CalnovoApiConfiguration = provideConfiguration().apiConfiguration

    /** The app's user preferences, so the SDK and the app agree on who is signed in. */
    @Provides
    @Singleton
    fun providePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(AndroidResourcesModule.USER_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Wraps the single SharedPreferences from providePreferences.
     */
    @Provides
    @Singleton
    fun provideUserRepository(preferences: SharedPreferences, configuration: CalnovoConfiguration) =
        UserRepository(preferences)

    /** The reader settings where the SDK keeps its settings. */
    @Provides
    @Singleton
    fun providerConfigurationRepository() = ReaderConfigurationRepository { CalnovoPro.sdk().preferences.preferences }

    /**
     * Receives the API configuration current at first request. As a singleton it is not rebuilt if
     * CalnovoPro.configuration changes later.
     */
    @Provides
    @Singleton
    fun getDatabaseHelper(context: Context, apiConfiguration: CalnovoApiConfiguration) =
        DatabaseHelper(context, apiConfiguration)

    /** The client of the SDK's back end (the same one the app talks to). */
    @Provides
    @Singleton
    fun provideRetrofitAdapter(
        calnovoLogger: CalnovoLogger,
        apiConfiguration: CalnovoApiConfiguration,
        networkCache: NetworkCache
    ) = RetrofitAdapter(apiConfiguration.baseUrl)

    /**
     * Unscoped, but it asks the singleton RetrofitAdapter each time, so every UserApi comes from
     * the same adapter and base URL.
     */
    @Provides
    fun provideOauthApi(retrofitAdapter: RetrofitAdapter): UserApi = retrofitAdapter.userApi()

    /** Issues as the newsstand the reader set shows them. */
    @Provides
    @Singleton
    fun issueRepository(retrofitAdapter: RetrofitAdapter, apiConfiguration: CalnovoApiConfiguration): IssueRepository =
        IssueRepositoryImpl(apiConfiguration) { CalnovoPro.sdk().preferences.newsstandId }

    /**
     * Calls provideApiConfiguration directly, so the repository gets the configuration current
     * when this singleton is first built. The newsstand id, by contrast, is read through the
     * lambda each time it runs.
     */
    @Provides
    @Singleton
    fun articleRepository(retrofitAdapter: RetrofitAdapter): ArticleRepository =
        ArticleRepositoryImpl(provideApiConfiguration()) { CalnovoPro.sdk().preferences.newsstandId }

    /**
     * Also reads provideApiConfiguration at first build. The binding is the concrete
     * BookmarkNetworkRepository, the type provideBookmarkInteractor asks for.
     */
    @Provides
    @Singleton
    fun bookmarkRepository(retrofitAdapter: RetrofitAdapter, userRepository: UserRepository) =
        BookmarkNetworkRepository(provideApiConfiguration())

    /**
     * One engine for the app. provideDownloaderInteractor hands this same instance to every new
     * DownloaderInteractor.
     */
    @Provides
    @Singleton
    fun provideDownloaderEngine(
        repository: DatabaseRepository,
        connectivityRepository: ConnectivityRepository,
        fileSystemRepository: FileSystemRepository,
        searchRepository: ReaderSearchRepository
    ) = DownloaderEngine(repository, connectivityRepository, fileSystemRepository, searchRepository)

    /**
     * The hub of the download path. CalnovoProEngine, IssueDownloaderInteractor, CalnovoProContent
     * and CalnovoProAuth each receive this same instance.
     */
    @Provides
    @Singleton
    fun provideDownloadServiceInteractor(
        connectivityRepository: ConnectivityRepository,
        downloaderLauncher: DownloaderLauncher,
        readerConfigurationRepository: ReaderConfigurationRepository
    ) = DownloadServiceInteractor(connectivityRepository, downloaderLauncher, readerConfigurationRepository)

    /**
     * Combines issue lookup, the user, request building, the download service and PDF passwords.
     * CalnovoProContent and CalnovoProReader share this one instance.
     */
    @Provides
    @Singleton
    fun provideIssueReaderInteractor(
        issueRepository: IssueRepository,
        userRepository: UserRepository,
        downloadIssueRequestFactory: DownloadIssueRequestFactory,
        downloadServiceInteractor: DownloadServiceInteractor,
        pdfPasswordRepository: PdfPasswordRepository
    ) = IssueDownloaderInteractor(
        issueRepository, userRepository, downloadIssueRequestFactory, downloadServiceInteractor, pdfPasswordRepository
    )

    /**
     * Receives the bookmark repository by its concrete type, matching what bookmarkRepository
     * returns.
     */
    @Provides
    @Singleton
    fun provideBookmarkInteractor(
        userRepository: UserRepository,
        databaseRepository: DatabaseRepository,
        bookmarkRepository: BookmarkNetworkRepository,
        fileSystemRepository: FileSystemRepository,
        calnovoProPreferences: CalnovoProPreferences,
        apiConfiguration: CalnovoApiConfiguration
    ) = BookmarkInteractor(userRepository, databaseRepository, bookmarkRepository)

    /**
     * Unscoped: each injection builds a new ArticleInteractor over the shared user, article and
     * file-system repositories.
     */
    @Provides
    fun provideArticleInteractor(
        userRepository: UserRepository,
        issueRepository: IssueRepository,
        articleRepository: ArticleRepository,
        fileSystemRepository: FileSystemRepository
    ) = ArticleInteractor(userRepository, articleRepository, fileSystemRepository)

    /**
     * One content entry point for the app. It shares the download, issue-download and bookmark
     * interactors with the other entry points.
     */
    @Provides
    @Singleton
    fun provideCalnovoContent(
        downloadServiceInteractor: DownloadServiceInteractor,
        issueDownloaderInteractor: IssueDownloaderInteractor,
        calnovoProPreferences: CalnovoProPreferences,
        bookmarkInteractor: BookmarkInteractor,
        databaseRepository: DatabaseRepository,
        fileSystemRepository: FileSystemRepository,
        coroutineDispatchers: CoroutineDispatchers,
        eventManager: EventManager
    ) = CalnovoProContent(
        downloadServiceInteractor, issueDownloaderInteractor, bookmarkInteractor, databaseRepository, fileSystemRepository
    )

    /**
     * One navigator built on the injected Context; CalnovoProReader receives it.
     */
    @Provides
    @Singleton
    fun provideSdkNavigator(context: Context) = SdkNavigator(context)

    /**
     * The reader entry point. It shares IssueDownloaderInteractor with CalnovoProContent and also
     * holds that content object.
     */
    @Provides
    @Singleton
    fun provideCalnovoReader(
        issueDownloaderInteractor: IssueDownloaderInteractor,
        sdkContentProvider: SdkContentProvider,
        contentManager: CalnovoProContent,
        searchRepository: ReaderSearchRepository,
        sdkNavigator: SdkNavigator,
        articleNavigator: ArticleNavigator
    ) = CalnovoProReader(issueDownloaderInteractor, sdkContentProvider, contentManager, searchRepository, sdkNavigator, articleNavigator)

    /**
     * Shares the singleton UserRepository and DownloadServiceInteractor with the rest of the SDK.
     */
    @Provides
    @Singleton
    fun provideCalnovoAuth(
        oauthApi: UserApi,
        userRepository: UserRepository,
        downloadServiceInteractor: DownloadServiceInteractor,
        calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
        bookmarkInteractor: BookmarkInteractor,
        coroutineDispatchers: CoroutineDispatchers
    ) = CalnovoProAuth(userRepository, downloadServiceInteractor)

    /**
     * One EncryptedPreferences per app; PdfPasswordRepository receives that instance.
     */
    @Provides
    @Singleton
    @JvmName("provideEncryptedPreferences\$reader_release")
    fun provideEncryptedPreferences(application: Application) = EncryptedPreferences(application)

    /**
     * Combines the network adapter, the user repository and the encrypted store.
     * IssueDownloaderInteractor uses this one instance.
     */
    @Provides
    @Singleton
    fun providePdfPasswordRepository(
        retrofitAdapter: RetrofitAdapter,
        userRepository: UserRepository,
        encryptedPreferences: EncryptedPreferences
    ) = PdfPasswordRepository(retrofitAdapter, userRepository, encryptedPreferences)

    /**
     * One search repository for the app. DownloaderEngine, SdkContentProvider and CalnovoProReader
     * all receive this instance.
     */
    @Provides
    @Singleton
    fun provideSearchRepository(
        htmlCleanerInteractor: HtmlCleanerInteractor,
        databaseRepository: DatabaseRepository,
        fileSystemRepository: FileSystemRepository
    ) = ReaderSearchRepository(htmlCleanerInteractor, databaseRepository, fileSystemRepository)

    /**
     * Shares the database, file-system and search repositories that DownloaderEngine is given.
     */
    @Provides
    @Singleton
    fun getSdkContentProvider(
        databaseRepository: DatabaseRepository,
        fileSystemRepository: FileSystemRepository,
        searchRepository: ReaderSearchRepository
    ) = SdkContentProvider(databaseRepository, fileSystemRepository, searchRepository)

    /**
     * One session manager for the app. TokenUpdater gets this instance, so a session token it
     * takes from a response lands in the same SessionManager that authorizes later requests.
     */
    @Provides
    @Singleton
    fun provideSessionManager(userRepository: UserRepository, apiConfiguration: CalnovoApiConfiguration) =
        SessionManager(userRepository, apiConfiguration)

    /**
     * A singleton interceptor over that single SessionManager.
     */
    @Provides
    @Singleton
    fun provideTokenUpdater(sessionManager: SessionManager) = TokenUpdater(sessionManager)
}
