package com.calnovo.baseapplication.issue.di

import androidx.fragment.app.Fragment
import contract.SubscriptionModesView

/**
 * Gives the subscription options dialog's presenter its view: the dialog fragment itself.
 */
object SubscriptionModesViewFactory {
    @JvmStatic
    fun provideView(fragment: Fragment): SubscriptionModesView = fragment as SubscriptionModesView
}
