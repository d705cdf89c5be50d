/*
 * Declares accessors that hand out objects from the app's singleton Hilt component: the SDK's
 * public managers, plus the repositories, dispatchers and downloader listener that code outside
 * injection also needs.
 */
package com.calnovo.sdk

import com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor
import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.UserRepository
import coroutines.CoroutineDispatchers
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The reader SDK's parts that [CalnovoPro] takes from the app's dependency graph. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SdkManagerEntryPoint {
    /**
     * Each accessor returns whatever binding the singleton component provides for its type.
     */
    fun authManager(): CalnovoProAuth
    fun contentManager(): CalnovoProContent
    fun calnovoProReader(): CalnovoProReader
    fun preferencesManager(): CalnovoProPreferences
    fun engineManager(): CalnovoProEngine
    /**
     * The lower five hand out lower-level pieces directly, next to the managers.
     */
    fun userRepository(): UserRepository
    fun databaseRepository(): DatabaseRepository
    fun fileSystemRepository(): FileSystemRepository
    fun coroutineDispatchers(): CoroutineDispatchers
    fun downloaderListenerInteractor(): DownloaderListenerInteractor
}
