/*
 * Gives activity-scoped classes a DialogNavigator built on the current activity; it is unscoped,
 * so each injection gets a new one.
 */
package com.calnovo.baseapplication.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dialog.DialogNavigator

@Module
@InstallIn(ActivityComponent::class)
open class ActivityModule {

    @Provides
    fun provideDialogNavigator(activity: Activity): DialogNavigator = DialogNavigator(activity)
}
