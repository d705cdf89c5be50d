/*
 * Dagger module for the sync service that binds LibrarySyncServicePresenter as
 * LibrarySyncPresenter and exposes the injected Service as its LibrarySyncView.
 */
package com.calnovo.baseapplication.library.di

import android.app.Service
import com.calnovo.baseapplication.library.presentation.presenter.LibrarySyncServicePresenter
import com.calnovo.baseapplication.library.presentation.view.LibrarySyncPresenter
import com.calnovo.baseapplication.library.presentation.view.LibrarySyncView
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface SyncServiceModule {

    @Binds
    fun providePresenter(presenter: LibrarySyncServicePresenter): LibrarySyncPresenter

    @Module
    companion object {

        @Provides
        fun provideView(service: Service): LibrarySyncView = service as LibrarySyncView
    }
}
