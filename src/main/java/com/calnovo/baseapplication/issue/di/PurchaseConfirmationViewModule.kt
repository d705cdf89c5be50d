package com.calnovo.baseapplication.issue.di

import android.app.Activity
import com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationView
import dagger.Module
import dagger.Provides

/** Gives the checkout presenter its view: the purchase confirmation activity. */
@Module
object PurchaseConfirmationViewModule {
    /**
     * Throws ClassCastException if the activity is not a PurchaseConfirmationView.
     */
    @Provides
    fun provideView(activity: Activity): PurchaseConfirmationView = activity as PurchaseConfirmationView
}
