/*
 * Supplies the app-wide objects that aren't built by constructor injection: repositories over the
 * application and the user preferences, the notification, remote-config and network services, the
 * reader SDK bridge, and integer ids read from resources. Methods marked @Singleton give one
 * shared instance per application component. The others build a new object, or read the resource
 * again, on every injection.
 */
package com.calnovo.baseapplication.di

import android.app.Application
import android.content.ContentResolver
import android.content.SharedPreferences
import api.ArchiveService
import api.NewsstandService
import android.content.Context
import com.horticulture.magazine.R
import android.content.res.Resources
import androidx.core.app.NotificationManagerCompat
import appinfo.AppInformationRepository
import com.calnovo.baseapplication.library.data.LibraryPreferencesRepository
import com.calnovo.baseapplication.library.data.LibrarySyncManager
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository
import com.calnovo.baseapplication.library.domain.LibraryConfigurationRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import configuration.ConfigurationRepository
import com.calnovo.baseapplication.base.domain.EnvironmentRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import databasehelper.DatabaseHelperHolder
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import logging.CalnovoLogger
import network.RetrofitAdapter
import reflection.ReflectionManager
import sdk.CalnovoSdkRepository
import com.calnovo.baseapplication.search.domain.RecentSearchRepository
import sdk.bridge.CalnovoSdkBridge
import sharing.SharingConfigurationRepository
import shortcuts.LauncherShortcutsRepository
import notification.PushNotificationManager

/**
 * The app-wide objects that are built rather than injected by constructor. The JVM names keep the
 * "$app_release" suffix the generated factories call.
 */
@Module
@InstallIn(SingletonComponent::class)
open class ApplicationModule {

    /**
     * Unscoped: each injection gets a new AppInformationRepository over the application.
     */
    @Provides
    fun provideAppInformationRepository(context: Application): AppInformationRepository =
        AppInformationRepository(context)

    /**
     * Singleton, so all injections share the one EnvironmentRepository built over the application.
     */
    @Provides
    @Singleton
    @JvmName("provideEnvironmentRepository\$app_release")
    fun provideEnvironmentRepository(baseApplication: Application): EnvironmentRepository =
        EnvironmentRepository(baseApplication)

    /**
     * One holder, shared by every injection point for as long as the app runs.
     */
    @Provides
    @Singleton
    @JvmName("getDatabaseHelper\$app_release")
    fun getDatabaseHelper(context: Application): DatabaseHelperHolder = DatabaseHelperHolder(context)

    @Provides
    @Singleton
    @JvmName("provideFirebaseRemoteConfig\$app_release")
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Unscoped: NotificationManagerCompat.from wraps the system notification service for the
     * application each time it is called.
     */
    @Provides
    @JvmName("provideNotificationManagerCompat\$app_release")
    fun provideNotificationManagerCompat(application: Application): NotificationManagerCompat =
        NotificationManagerCompat.from(application)

    /**
     * Shared, so every caller posts through one manager built from the application, its resources
     * and the compat manager above.
     */
    @Provides
    @Singleton
    @JvmName("providePushNotificationManager\$app_release")
    fun providePushNotificationManager(
        context: Application,
        resources: Resources,
        notificationManagerCompat: NotificationManagerCompat
    ): PushNotificationManager = PushNotificationManager(context, resources, notificationManagerCompat)

    /** The archive calls are the newsstand service's. */
    @Provides
    @JvmName("provideArchiveNetworkRepository\$app_release")
    fun provideArchiveNetworkRepository(newsstandService: NewsstandService): ArchiveService = newsstandService

    /**
     * Unscoped: each injection gets a new LibraryPreferencesRepository over the configuration
     * repository and the singleton user preferences from AndroidResourcesModule.
     */
    @Provides
    @JvmName("provideLibraryConfigurationRepository\$app_release")
    fun provideLibraryConfigurationRepository(
        preferences: SharedPreferences,
        configurationRepository: ConfigurationRepository
    ): LibraryConfigurationRepository = LibraryPreferencesRepository(configurationRepository, preferences)

    /** The backend's address is a setting (network.ApiSettings), not taken from the context. */
    @Provides
    @Singleton
    @JvmName("provideRetrofitAdapter\$app_release")
    fun provideRetrofitAdapter(context: Application, loggerRepository: CalnovoLogger): RetrofitAdapter = RetrofitAdapter()

    /** The app's project on the backend. */
    @Provides
    @JvmName("provideProjectId\$app_release")
    fun provideProjectId(context: Context): Int = context.resources.getInteger(R.integer.project_id)

    /**
     * The application id from the integer resources, read again on each injection.
     */
    @Provides
    @JvmName("provideApplicationId\$app_release")
    fun provideApplicationId(context: Context): Int = context.resources.getInteger(R.integer.application_id)

    /**
     * The directory id, also an integer resource read on each injection.
     */
    @Provides
    @JvmName("provideDirectoryId\$app_release")
    fun provideDirectoryId(context: Context): Int = context.resources.getInteger(R.integer.directory_id)

    /**
     * Unscoped: each injection gets a new LauncherShortcutsRepository over the application.
     */
    @Provides
    fun provideLauncherShortcutsRepository(context: Application): LauncherShortcutsRepository =
        LauncherShortcutsRepository(context)

    /**
     * Reads the sharing settings from the user preferences; it is unscoped, so each injection
     * builds a new repository over the same preferences.
     */
    @Provides
    @JvmName("provideSharingConfigurationRepository\$app_release")
    fun provideSharingConfigurationRepository(preferences: SharedPreferences): SharingConfigurationRepository =
        SharingConfigurationRepository(preferences)

    /** The reader settings (download over mobile data, reading mode) live in the user preferences. */
    @Provides
    @Singleton
    @JvmName("provideReaderConfigurationRepository\$app_release")
    fun provideReaderConfigurationRepository(
        configurationRepository: ConfigurationRepository,
        contentResolver: ContentResolver,
        preferences: SharedPreferences,
        sdkRepository: CalnovoSdkRepository
    ): ReaderConfigurationRepository = ReaderConfigurationRepository(preferences)

    /** The search box's recent queries. */
    @Provides
    @Singleton
    fun provideRecentSearchRepository(context: Application): RecentSearchRepository =
        RecentSearchRepository(context)

    /** The app reaches the reader SDK through the bridge over CalnovoPro. */
    @Provides
    @Singleton
    @JvmName("provideCalnovoSdkRepository\$app_release")
    fun provideCalnovoSdkRepository(): CalnovoSdkRepository = CalnovoSdkBridge()

    /**
     * One ReflectionManager for the whole app, built with no dependencies.
     */
    @Provides
    @Singleton
    @JvmName("providesReflectionManager\$app_release")
    fun providesReflectionManager(): ReflectionManager = ReflectionManager()

    /** The sync state is kept in the user preferences; the service is bound from the application. */
    @Provides
    @Singleton
    @JvmName("provideSyncLibraryServiceRepository\$app_release")
    fun provideSyncLibraryServiceRepository(context: Context, preferences: SharedPreferences): SyncLibraryServiceRepository =
        LibrarySyncManager(context.applicationContext as Application, preferences)
}
