/*
 * Supplies the Auth0 sign-in dependencies: its presenters behind the interfaces the activity and
 * the button call, and UserRepositoryImpl as the AuthUserRepository. It also supplies the
 * Auth0AuthenticationContract view, obtained by casting the graph's Activity.
 */
package com.calnovo.baseapplication.user.di

import android.app.Activity
import com.calnovo.baseapplication.user.data.UserRepositoryImpl
import com.calnovo.baseapplication.user.domain.AuthUserRepository
import com.calnovo.baseapplication.user.presentation.presenter.Auth0AuthenticationPresenter
import com.calnovo.baseapplication.user.presentation.presenter.Auth0SignInPresenter
import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationContract
import com.calnovo.baseapplication.user.presentation.view.custom.Auth0ButtonPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface AuthModule {

    @Binds
    fun bindPresenter(presenter: Auth0AuthenticationPresenter): com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationActions

    @Binds
    fun bindAuthPresenter(presenter: Auth0SignInPresenter): Auth0ButtonPresenter

    @Binds
    fun bindRepository(repository: UserRepositoryImpl): AuthUserRepository

    @Module
    companion object {
        /**
         * The activity must implement Auth0AuthenticationContract. Otherwise the cast throws
         * ClassCastException when the view is first injected.
         */
        @Provides
        fun provideView(activity: Activity): Auth0AuthenticationContract = activity as Auth0AuthenticationContract
    }
}
