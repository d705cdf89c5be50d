/*
 * Binds SyncLibraryPresenter as the ProfileContract presenter. It supplies ProfileView by casting
 * the graph's Activity, which therefore must implement ProfileView or injection throws
 * ClassCastException.
 */
package com.calnovo.baseapplication.user.di

import android.app.Activity
import com.calnovo.baseapplication.profile.presentation.view.ProfileContract
import com.calnovo.baseapplication.profile.presentation.view.ProfileView
import com.calnovo.baseapplication.user.presentation.presenter.SyncLibraryPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface ProfileModule {

    @Binds
    fun bindPresenter(presenter: SyncLibraryPresenter): ProfileContract

    @Module
    companion object {

        @Provides
        fun provideView(activity: Activity): ProfileView = activity as ProfileView
    }
}
