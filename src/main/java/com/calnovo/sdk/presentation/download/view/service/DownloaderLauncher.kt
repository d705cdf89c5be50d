/*
 * Sends the downloader service its commands as intents carrying one of three actions. A download
 * always starts the service as a foreground service and carries the serialized request. Resume and
 * cancel are sent only while DownloaderService.isRunning, so they never start the service on their
 * own.
 */
package com.calnovo.sdk.presentation.download.view.service

import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat
import com.calnovo.sdk.presentation.download.DownloadIssueRequest

/** Starts the downloader service in the foreground with an issue; tells a running one to go on or cancel. */
class DownloaderLauncher(private val app: Application) {
    fun launch(request: DownloadIssueRequest) {
        // startForegroundService obliges the service to call startForeground soon after; the
        // presenter's onCreate does that.
        ContextCompat.startForegroundService(app, intent(ACTION_DOWNLOAD).putExtra(EXTRA_REQUEST, request))
    }

    fun resume() {
        if (DownloaderService.isRunning) app.startService(intent(ACTION_RESUME))
    }

    /** [ALL] cancels every download. */
    fun cancel(issueId: Int) {
        if (DownloaderService.isRunning) app.startService(intent(ACTION_CANCEL).putExtra(EXTRA_ISSUE_ID, issueId))
    }

    private fun intent(action: String) = Intent(app, DownloaderService::class.java).setAction(action)

    companion object {
        // Sent as the issue id to cancel everything. It is also the service's default when the
        // extra is missing.
        const val ALL = -1
        const val ACTION_DOWNLOAD = "com.calnovo.sdk.action.DOWNLOAD"
        const val ACTION_RESUME = "com.calnovo.sdk.action.RESUME"
        const val ACTION_CANCEL = "com.calnovo.sdk.action.CANCEL"
        const val EXTRA_REQUEST = "request"
        const val EXTRA_ISSUE_ID = "issueId"
    }
}
