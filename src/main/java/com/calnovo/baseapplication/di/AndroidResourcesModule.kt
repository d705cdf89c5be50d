package com.calnovo.baseapplication.di

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Android services the app's classes are given rather than looking up themselves. */
@Module
@InstallIn(SingletonComponent::class)
open class AndroidResourcesModule {

    /**
     * Unscoped; taken from the application each time, so it never holds an activity.
     */
    @Provides
    fun provideContentResolver(application: Application): ContentResolver = application.contentResolver

    @Provides
    fun provideResources(application: Application): Resources = application.resources

    /** The user's own settings of the app (library sort and filters, sharing, reader choices). */
    @Provides
    @Singleton
    fun provideUserPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE)

    companion object {
        // Renaming the file loses the settings already saved under the old name.
        const val USER_PREFERENCES = "calnovo_user_preferences"
    }
}
