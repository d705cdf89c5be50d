package com.calnovo.baseapplication.home.domain.service

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import app.network.ConnectivityListener
import app.network.ServiceReceiver
import com.calnovo.baseapplication.library.domain.ArchiveInteractor
import javax.inject.Inject

/**
 * A bound service that listens for connectivity while screens are bound to it, and passes each
 * change to the ConnectivityServiceConnection they registered on, so lists reload when the
 * network comes back.
 */
class HomeRefreshService : HomeRefreshServiceBase(), ConnectivityListener {

    @Inject
    lateinit var networkChangeReceiver: ServiceReceiver

    /** Injected as the service component gives it; nothing in the tree says what it replays. */
    @Inject
    lateinit var archiveInteractor: ArchiveInteractor

    /**
     * One binder serves every client, so its listener is whichever connection was attached last.
     */
    private val binder = ConnectivityServiceConnection.ListenerBinder()

    override fun onCreate() {
        // super.onCreate injects the fields, so it must run before networkChangeReceiver is used
        // below.
        super.onCreate()
        // The connectivity broadcast is sticky, so the current state arrives right away.
        @Suppress("DEPRECATION")
        registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        // This call pairs with the registration in onCreate. A receiver still registered when the
        // service dies is reported as leaked.
        unregisterReceiver(networkChangeReceiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * With no listener on the binder yet, the change is dropped.
     */
    override fun onConnectionAvailable() {
        binder.listener?.onConnectionAvailable()
    }

    override fun onConnectionLost() {
        binder.listener?.onConnectionLost()
    }
}
