package com.calnovo.sdk.presentation.download.view.service

import android.app.Notification

/** The downloader service and its presenter. */
interface DownloaderServiceContract {

    interface ServiceActions {
        fun startForeground(notification: Notification)
        fun stopService()
    }

    interface UserActionsListener {
        fun onCreate()
        fun onDestroy()
    }
}
