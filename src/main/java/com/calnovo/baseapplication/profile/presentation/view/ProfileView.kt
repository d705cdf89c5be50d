/*
 * Contract for the profile view: starting the sync service, supplying a nullable context, and
 * handling network or unexpected errors.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.content.Context
import com.calnovo.baseapplication.base.presentation.view.BaseView

interface ProfileView : BaseView {
    fun launchSyncService()
    fun getViewContext(): Context?
    override fun onNetworkError()
    override fun onUnexpectedError()
}
