/*
 * Provides the FhLogin activity's graph: FhSignInPresenter behind the FhLoginPresenter interface,
 * ExternalAuthResponseParser as the ExternalAuthResponseMapper, and the activity itself as
 * FhLoginView.
 */
package com.calnovo.baseapplication.user.di

import android.app.Activity
import com.calnovo.baseapplication.user.presentation.presenter.signin.FhSignInPresenter
import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginView
import console.ExternalAuthResponseMapper
import console.ExternalAuthResponseParser
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface FhLoginModule {

    @Binds
    fun bindFhLoginPresenter(presenter: FhSignInPresenter): com.calnovo.baseapplication.user.presentation.view.activity.FhLoginPresenter

    @Binds
    fun bindResponseMapper(parser: ExternalAuthResponseParser): ExternalAuthResponseMapper

    @Module
    companion object {

        /**
         * The cast throws ClassCastException unless the Activity bound in this graph implements
         * FhLoginView.
         */
        @Provides
        fun provideView(activity: Activity): FhLoginView = activity as FhLoginView
    }
}
