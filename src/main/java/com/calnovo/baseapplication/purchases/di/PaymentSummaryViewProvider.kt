/*
 * Lets Hilt supply PaymentSummaryView in the activity component by casting that component's
 * activity. Any activity that does not implement it fails with a ClassCastException.
 */
package com.calnovo.baseapplication.purchases.di

import android.app.Activity
import bg.PaymentSummaryView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The payment summary screen's view: the activity itself. */
@Module
@InstallIn(ActivityComponent::class)
abstract class PaymentSummaryViewProvider {
    companion object {
        @Provides
        fun provideView(activity: Activity): PaymentSummaryView = activity as PaymentSummaryView
    }
}
