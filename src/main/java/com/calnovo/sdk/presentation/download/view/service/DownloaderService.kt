/*
 * Hosts the download presenter in an Android service. It marks itself running, listens for
 * connectivity changes while alive, and turns each incoming intent action into a presenter call.
 * The Hilt base injects the fields in its onCreate before this onCreate's body runs, so the
 * presenter and receiver are ready there. The presenter talks back through ServiceActions to put
 * the service in the foreground and to stop it.
 */
package com.calnovo.sdk.presentation.download.view.service

import android.app.Notification
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import androidx.core.content.IntentCompat
import com.calnovo.sdk.data.connectivity.NetworkChangeReceiver
import com.calnovo.sdk.domain.repository.NotificationRepository
import com.calnovo.sdk.presentation.download.DownloadIssueRequest
import com.calnovo.sdk.presentation.events.EventManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Runs in the foreground while issues download: DownloaderLauncher's intents bring it an
 * issue to download, or tell it to go on or cancel; the presenter stops it when the queue is empty.
 */
@AndroidEntryPoint
class DownloaderService : Hilt_DownloaderService(), DownloaderServiceContract.ServiceActions {

    @Inject
    lateinit var presenter: DownloaderServiceContract.UserActionsListener

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    @Inject
    lateinit var eventManager: EventManager

    override fun onCreate() {
        super.onCreate()
        // Set first, so resume and cancel intents from the launcher reach this instance from now
        // on.
        isRunning = true
        // CONNECTIVITY_ACTION is deprecated, but a receiver registered at runtime like this one
        // still gets it.
        @Suppress("DEPRECATION")
        registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        presenter.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // A missing request is skipped, and nothing is queued.
            DownloaderLauncher.ACTION_DOWNLOAD -> IntentCompat.getSerializableExtra(
                intent, DownloaderLauncher.EXTRA_REQUEST, DownloadIssueRequest::class.java
            )?.let { presenter.download(it) }
            DownloaderLauncher.ACTION_RESUME -> presenter.resume()
            // A missing issue id counts as ALL and cancels every download.
            DownloaderLauncher.ACTION_CANCEL -> presenter.cancel(intent.getIntExtra(DownloaderLauncher.EXTRA_ISSUE_ID, DownloaderLauncher.ALL))
        }
        // Not sticky: if the system kills the service, it is not recreated with a null intent.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Cleared first so the launcher stops sending resume and cancel here. The presenter then
        // cancels its work before the receiver is unregistered.
        isRunning = false
        presenter.onDestroy()
        unregisterReceiver(networkChangeReceiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Uses the progress id, so the presenter's later update calls with PROGRESS_ID replace this
     * same notification.
     */
    override fun startForeground(notification: Notification) = startForeground(NotificationRepository.PROGRESS_ID, notification)

    override fun stopService() = stopSelf()

    companion object {
        /** Whether the service is up to be told to go on or cancel. */
        @Volatile
        var isRunning = false
            // Only the service changes it. Volatile lets the launcher, on another thread, see the
            // latest value.
            private set
    }
}
