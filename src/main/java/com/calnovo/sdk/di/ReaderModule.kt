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

/** How the reader SDK's parts are made; the ReaderModule_*Factory classes call these. */
@Module
@InstallIn(SingletonComponent::class)
class ReaderModule {

    @Provides
    @Singleton
    fun provideCalnovoEngine(downloadServiceInteractor: DownloadServiceInteractor) =
        CalnovoProEngine(downloadServiceInteractor)

    @Provides
    @Singleton
    fun provideConnectivityRepository(application: Application) = ConnectivityRepository(application)

    @Provides
    @Singleton
    fun provideFileSystemRepository(applicationContext: Application) = FileSystemRepository(applicationContext)

    @Provides
    fun provideDownloadIssueRequestFactory(readerConfigurationRepository: ReaderConfigurationRepository) =
        DownloadIssueRequestFactory(readerConfigurationRepository)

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

    @Provides
    @Singleton
    fun provideCalnovoPreferences(
        userRepository: UserRepository,
        connectivityRepository: ConnectivityRepository,
        calnovoProEngine: CalnovoProEngine,
        calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
        configuration: CalnovoConfiguration
    ) = CalnovoProPreferences(userRepository, connectivityRepository, calnovoProEngine, calnovoAnalyticsRepository)

    @Provides
    fun provideFeaturedArticleInteractor(userRepository: UserRepository, fileSystemRepository: FileSystemRepository) =
        ArticleReaderInteractor(userRepository, fileSystemRepository)

    @Provides
    @Singleton
    fun provideHtmlRepository() = HtmlRepository()

    @Provides
    fun provideHtmlCleanerInteractor(htmlRepository: HtmlRepository) = HtmlCleanerInteractor(htmlRepository)

    @Provides
    fun provideLanguageIdentifier() = LanguageIdentifier()

    @Provides
    @Singleton
    fun provideLanguageIdentifierManager(application: Application, languageIdentifier: LanguageIdentifier) =
        LanguageIdentifierManager(application, languageIdentifier)

    @Provides
    @Singleton
    fun provideDownloaderLauncher(app: Application) = DownloaderLauncher(app)

    @Provides
    @Singleton
    fun provideNotificationRepository(application: Application) = NotificationRepository(application)
}
