/*
 * Connects a custom sign-in view to its presenter. FacebookAuthPresenter, imported under the alias
 * CustomSignInPresenterImpl, is bound as CustomSignInPresenter, and the View in the graph is cast
 * to CustomSignInView.
 */
package com.calnovo.baseapplication.user.di

import android.view.View
import com.calnovo.baseapplication.user.presentation.presenter.signin.FacebookAuthPresenter as CustomSignInPresenterImpl
import com.calnovo.baseapplication.user.presentation.view.custom.CustomSignInPresenter
import com.calnovo.baseapplication.user.presentation.view.custom.CustomSignInView
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface CustomViewModule {

    @Binds
    fun bindPresenter(presenter: CustomSignInPresenterImpl): CustomSignInPresenter

    @Module
    companion object {
        @Provides
        fun provideView(view: View): CustomSignInView = view as CustomSignInView
    }
}
