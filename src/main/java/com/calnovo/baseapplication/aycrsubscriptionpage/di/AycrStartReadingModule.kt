/*
 * Lets activity-scoped code inject AycrStartReadingViewContract by casting the current Activity.
 * An activity in this component that does not implement the contract throws ClassCastException
 * when the view is requested.
 */
package com.calnovo.baseapplication.aycrsubscriptionpage.di

import android.app.Activity
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingViewContract
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The AYCR start-reading page's view: the activity itself. */
@Module
@InstallIn(ActivityComponent::class)
abstract class AycrStartReadingModule {
    companion object {
        @Provides
        fun provideView(activity: Activity): AycrStartReadingViewContract = activity as AycrStartReadingViewContract
    }
}
