package com.calnovo.baseapplication.issue.di

import android.app.Activity
import contract.FreeTrialView
import dagger.Module
import dagger.Provides

/**
 * Gives the free-trial presenter its view: the free-trial activity.
 */
@Module
object FreeTrialViewModule {
    /**
     * The activity must implement FreeTrialView, or this cast throws.
     */
    @Provides
    fun provideView(activity: Activity): FreeTrialView = activity as FreeTrialView
}
