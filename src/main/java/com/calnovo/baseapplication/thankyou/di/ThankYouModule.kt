/*
 * Supplies ThankYouView by casting the component's activity. Any activity here that gets
 * ThankYouView injected must implement it, or the cast throws ClassCastException.
 */
package com.calnovo.baseapplication.thankyou.di

import android.app.Activity
import com.calnovo.baseapplication.thankyou.presentation.ThankYouView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The thank-you page's view: the activity itself. */
@Module
@InstallIn(ActivityComponent::class)
abstract class ThankYouModule {
    companion object {
        @Provides
        fun provideView(activity: Activity): ThankYouView = activity as ThankYouView
    }
}
