/*
 * Binds ChangePasswordPresenter as the ChangePasswordActions the activity calls. It supplies
 * ActivityView by casting the graph's Activity, so that activity must implement ActivityView.
 */
package com.calnovo.baseapplication.user.di

import android.app.Activity
import com.calnovo.baseapplication.user.presentation.presenter.ChangePasswordPresenter
import com.calnovo.baseapplication.user.presentation.view.activity.ActivityView
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface ActivityPresenterModule {
    @Binds
    fun bindPresenter(presenter: ChangePasswordPresenter): com.calnovo.baseapplication.user.presentation.view.activity.ChangePasswordActions

    @Module
    companion object {
        @Provides
        fun provideView(activity: Activity): ActivityView = activity as ActivityView
    }
}
