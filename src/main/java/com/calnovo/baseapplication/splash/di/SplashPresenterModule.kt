/*
 * Makes the activity component supply SplashPresenter2 wherever a SplashPresenter is requested.
 */
package com.calnovo.baseapplication.splash.di

import com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter
import com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter2
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The splash presenter behind SplashActivity's contract. */
@Module
@InstallIn(ActivityComponent::class)
abstract class SplashPresenterModule {
    @Binds
    abstract fun bindPresenter(presenter: SplashPresenter2): SplashPresenter
}
