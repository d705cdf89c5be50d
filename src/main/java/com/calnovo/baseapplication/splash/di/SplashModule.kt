/*
 * Supplies splash dependencies to the activity component: the current Activity as SplashView, and
 * a RemoteIdInteractor built from the configuration repository and four remote-id formatters.
 */
package com.calnovo.baseapplication.splash.di

import android.app.Activity
import com.calnovo.baseapplication.splash.domain.RemoteIdInteractor
import com.calnovo.baseapplication.splash.presentation.activity.SplashView
import configuration.ConfigurationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import remoteid.Auth0RemoteIdFormatter
import remoteid.FhRemoteIdFormatter
import remoteid.GigyaRemoteIdFormatter
import remoteid.UnknownRemoteIdFormatter

@Module
@InstallIn(ActivityComponent::class)
abstract class SplashModule {

    companion object {
        /**
         * The cast throws ClassCastException when the activity does not implement SplashView, so
         * only such activities may request it.
         */
        @Provides
        fun provideView(activity: Activity): SplashView = activity as SplashView

        /**
         * Unscoped, so each injection point gets a new interactor.
         */
        @Provides
        fun provideRemoteIdInteractor(
            configurationRepository: ConfigurationRepository,
            auth0RemoteIdFormatter: Auth0RemoteIdFormatter,
            fhRemoteIdFormatter: FhRemoteIdFormatter,
            gigyaRemoteIdFormatter: GigyaRemoteIdFormatter,
            unknownRemoteIdFormatter: UnknownRemoteIdFormatter
        ): RemoteIdInteractor = RemoteIdInteractor(
            configurationRepository, auth0RemoteIdFormatter, fhRemoteIdFormatter,
            gigyaRemoteIdFormatter, unknownRemoteIdFormatter
        )
    }
}
