/*
 * Provides the session repository and a named sign-in-type string taken from application
 * resources.
 */
package com.calnovo.baseapplication.user.di

import android.app.Application
import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.data.SessionRepositoryImpl
import com.calnovo.baseapplication.user.domain.SessionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
interface UserRepositoryModule {

    @Singleton
    @Binds
    fun bindRepository(repository: SessionRepositoryImpl): SessionRepository

    @Module
    companion object {
        @Provides
        @Named("signInTypeSocial")
        fun provideSignInTypeSocial(app: Application): String =
            app.getString(R.string.an_value_sign_in_type_social)
    }
}
