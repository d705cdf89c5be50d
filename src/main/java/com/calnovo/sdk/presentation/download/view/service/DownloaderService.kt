package com.calnovo.sdk.presentation.download.view.service

import android.app.Notification
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import com.calnovo.sdk.data.connectivity.NetworkChangeReceiver
import com.calnovo.sdk.domain.repository.NotificationRepository
import com.calnovo.sdk.presentation.events.EventManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Runs in the foreground while issues download (job 9); the presenter stops it when the queue is empty. */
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
        @Suppress("DEPRECATION")
        registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        presenter.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onDestroy() {
        presenter.onDestroy()
        unregisterReceiver(networkChangeReceiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun startForeground(notification: Notification) = startForeground(NotificationRepository.PROGRESS_ID, notification)

    override fun stopService() = stopSelf()
}
