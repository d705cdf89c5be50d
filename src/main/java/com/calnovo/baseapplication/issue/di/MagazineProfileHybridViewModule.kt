package com.calnovo.baseapplication.issue.di

import android.app.Activity
import com.calnovo.baseapplication.issue.presentation.view.MagazineProfileHybridView
import dagger.Module
import dagger.Provides

/**
 * Gives the magazine profile's presenter its view: the magazine profile activity.
 */
@Module
object MagazineProfileHybridViewModule {
    /**
     * The activity must implement MagazineProfileHybridView, or this cast throws.
     */
    @Provides
    fun provideMagazineProfileHybridView(activity: Activity): MagazineProfileHybridView =
        activity as MagazineProfileHybridView
}
