package com.calnovo.baseapplication.home.domain.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import app.network.ConnectivityListener
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

/**
 * The app-wide binding to the home refresh service: screens add themselves as network listeners
 * here, and while the service is bound they hear from it when the connection comes and goes.
 */
class ConnectivityServiceConnection @Inject constructor() : ServiceConnection, ConnectivityListener {

    /** Set while the service is bound; whoever unbinds resets it. */
    var bound: Boolean = false

    /**
     * Callbacks iterate over a snapshot, so a listener may add or remove itself during a callback
     * without breaking the loop. Adding the same listener twice keeps one entry.
     */
    private val listeners = CopyOnWriteArraySet<ConnectivityListener>()

    fun addNetworkListener(listener: ConnectivityListener) {
        listeners.add(listener)
    }

    fun removeNetworkListener(listener: ConnectivityListener) {
        listeners.remove(listener)
    }

    /** As IssueListPresenter.registerService: binds the refresh service, so [listener] hears when the network returns. */
    fun register(context: Context, listener: ConnectivityListener) {
        val application = context.applicationContext
        // Bound through the application context, so the binding does not hold a screen that goes
        // away.
        application.bindService(Intent(application, HomeRefreshService::class.java), this, Context.BIND_AUTO_CREATE)
        addNetworkListener(listener)
    }

    fun unregister(context: Context, listener: ConnectivityListener) {
        removeNetworkListener(listener)
        // The service stays bound while any listener remains. Once onServiceDisconnected has
        // cleared bound, this never unbinds.
        if (bound && listeners.isEmpty()) {
            context.applicationContext.unbindService(this)
            bound = false
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Handing this connection to the service is what routes its network events to every
        // listener here; a binder of another type is ignored.
        bound = true
        (service as? ListenerBinder)?.listener = this
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        bound = false
    }

    override fun onConnectionAvailable() {
        listeners.forEach { it.onConnectionAvailable() }
    }

    override fun onConnectionLost() {
        listeners.forEach { it.onConnectionLost() }
    }

    /** What the service hands to its clients: the connection to tell about network changes. */
    class ListenerBinder : Binder() {
        var listener: ConnectivityListener? = null
    }
}
