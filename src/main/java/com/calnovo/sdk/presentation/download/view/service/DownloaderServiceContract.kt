package com.calnovo.sdk.presentation.download.view.service

import android.app.Notification
import com.calnovo.sdk.presentation.download.DownloadIssueRequest

/** The downloader service and its presenter. */
interface DownloaderServiceContract {

    interface ServiceActions {
        fun startForeground(notification: Notification)
        fun stopService()
    }

    /**
     * The service calls these from its lifecycle methods and onStartCommand, all on the main
     * thread.
     */
    interface UserActionsListener {
        fun onCreate()
        fun onDestroy()
        fun download(request: DownloadIssueRequest)
        /** Takes the queue up again once downloading is allowed. */
        fun resume()
        /** DownloaderLauncher.ALL cancels every download. */
        fun cancel(issueId: Int)
    }
}
