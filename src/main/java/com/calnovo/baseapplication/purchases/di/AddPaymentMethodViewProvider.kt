/*
 * Lets Hilt supply AddPaymentMethodView in the activity component by casting that component's
 * activity. Injection throws a ClassCastException in any activity that does not implement the
 * interface.
 */
package com.calnovo.baseapplication.purchases.di

import android.app.Activity
import bg.AddPaymentMethodView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The add-payment-method screen's view: the activity itself. */
@Module
@InstallIn(ActivityComponent::class)
abstract class AddPaymentMethodViewProvider {
    companion object {
        @Provides
        fun provideView(activity: Activity): AddPaymentMethodView = activity as AddPaymentMethodView
    }
}
