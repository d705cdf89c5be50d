package com.calnovo.baseapplication.di

import android.app.Service
import app.network.ConnectivityListener
import app.network.ServiceReceiver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent

/** The connectivity receiver of a background service, which is told when the network comes and goes. */
@Module
@InstallIn(ServiceComponent::class)
abstract class ServiceModule {

    companion object {
        /**
         * Only a service that implements ConnectivityListener can take this receiver; any other
         * service fails the cast when the receiver is injected.
         */
        @Provides
        fun provideReceiver(service: Service): ServiceReceiver = ServiceReceiver(service as ConnectivityListener)
    }
}
