package com.calnovo.baseapplication.purchases.di

import android.app.Activity
import bg.PaymentView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The restore-purchases view of the restore and Google IAP migration screens: the activity itself. */
@Module
@InstallIn(ActivityComponent::class)
abstract class GiapMigrationInfoViewProvider {
    companion object {
        /**
         * Throws ClassCastException unless the hosting activity implements PaymentView. Only
         * inject it in such activities.
         */
        @Provides
        fun provideView(activity: Activity): PaymentView = activity as PaymentView
    }
}
