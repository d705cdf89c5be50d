/*
 * Dagger module for the library screen that binds LibraryPresenter as LibraryContract and
 * LibraryTrackerImpl as LibraryTracker. It exposes the injected Fragment as the LibraryView and
 * supplies a named source-screen string from resources.
 */
package com.calnovo.baseapplication.library.di

import android.app.Application
import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.library.presentation.presenter.LibraryPresenter
import com.calnovo.baseapplication.library.presentation.view.LibraryContract
import com.calnovo.baseapplication.library.presentation.view.LibraryView
import com.calnovo.sdk.R
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import tracking.LibraryTracker
import tracking.LibraryTrackerImpl

@Module
interface LibraryModule {

    @Binds
    fun bindPresenter(presenter: LibraryPresenter): LibraryContract

    @Binds
    fun bindTracker(trackingEvent: LibraryTrackerImpl): LibraryTracker

    @Module
    companion object {

        @Provides
        fun provideView(fragment: Fragment): LibraryView = fragment as LibraryView

        /**
         * Consumers must ask for this String with the same qualifier name, because an unqualified
         * String binding would not match.
         */
        @Named("librarySourceScreen")
        @Provides
        fun provideLibrarySourceScreen(context: Application): String = context.getString(R.string.zsdk_an_value_sourcescreen_library)
    }
}
