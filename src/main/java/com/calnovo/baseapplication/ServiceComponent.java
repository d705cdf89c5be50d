/*
 * Declares the per-service component, a child of the singleton component. It injects the app's
 * home-refresh and library-sync services and the SDK's downloader service. A component is made
 * through the nested builder by passing the service to service() before build().
 */
package com.calnovo.baseapplication;

import android.app.Service;

import com.calnovo.baseapplication.home.domain.service.HomeRefreshService;
import com.calnovo.baseapplication.home.domain.service.HomeRefreshServiceInjector;
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncService;
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncServiceInjector;
import com.calnovo.sdk.presentation.download.view.service.DownloaderService_GeneratedInjector;

/**
 * DownloaderService_GeneratedInjector gets no override here. Whatever it declares is still
 * inherited, and the concrete subclass must implement it just like the two overrides below.
 */
public abstract class ServiceComponent implements HomeRefreshServiceInjector,
        LibrarySyncServiceInjector, DownloaderService_GeneratedInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {

    @Override
    public abstract void injectHomeRefreshService(HomeRefreshService homeRefreshService);

    @Override
    public abstract void injectLibrarySyncService(LibrarySyncService librarySyncService);

    interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        @Override
        dagger.hilt.android.components.ServiceComponent build();

        @Override
        dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
}
