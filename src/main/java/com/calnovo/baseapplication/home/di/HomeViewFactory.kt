package com.calnovo.baseapplication.home.di

import android.app.Activity
import com.calnovo.baseapplication.home.presentation.presenter.HomePresenter
import com.calnovo.baseapplication.home.presentation.view.activity.HomeContract
import com.calnovo.baseapplication.home.presentation.view.activity.HomeView
import dagger.Binds
import dagger.Module
import dagger.Provides

/** The home screen's bindings: its presenter as [HomeContract], the activity as [HomeView]. */
object HomeViewFactory {

    @Module
    interface HomeViewModule {

        /**
         * Wherever HomeContract is requested, HomePresenter is supplied, with no method body to
         * write.
         */
        @Binds
        fun bindPresenter(presenter: HomePresenter): HomeContract

        /**
         * An interface module is never instantiated, so its provides method lives in this
         * companion, itself marked as a module.
         */
        @Module
        companion object {

            /** Requires the activity to be the home screen, or the cast fails at injection. */
            @Provides
            fun provideView(activity: Activity): HomeView = activity as HomeView
        }
    }
}
