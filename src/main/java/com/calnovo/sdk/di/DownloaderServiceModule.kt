/*
 * Exposes the running Service as DownloaderServiceContract.ServiceActions by casting the Service
 * of the current service component. A service that does not implement that interface fails with
 * ClassCastException when the actions are first requested.
 */
package com.calnovo.sdk.di

import android.app.Service
import com.calnovo.sdk.presentation.download.view.service.DownloaderServiceContract
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent

/** The downloader service's own bindings. */
@Module
@InstallIn(ServiceComponent::class)
abstract class DownloaderServiceModule {
    companion object {
        @Provides
        fun provideActions(service: Service): DownloaderServiceContract.ServiceActions =
            service as DownloaderServiceContract.ServiceActions
    }
}
