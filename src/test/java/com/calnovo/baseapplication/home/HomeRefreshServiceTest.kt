/*
 * Wires a HomeRefreshService to a ConnectivityServiceConnection by hand, without a real bind: the
 * service's binder goes straight into onServiceConnected. Connectivity changes are simulated by
 * setting the shadow ConnectivityManager's active network and delivering CONNECTIVITY_ACTION to
 * the service's receiver. Each listener logs what it hears into one shared list. That list shows
 * the order of the calls and which listeners still receive them.
 */
package com.calnovo.baseapplication.home

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.network.ConnectivityListener
import app.network.ServiceReceiver
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection
import com.calnovo.baseapplication.home.domain.service.HomeRefreshService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 8: screens bound to the home refresh service reload when the network comes back. */
@RunWith(RobolectricTestRunner::class)
class HomeRefreshServiceTest {

    @Test
    fun theBoundServiceTellsEveryRegisteredScreenUntilItLeaves() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val network = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // The default active network Robolectric provides, saved so the connection can be restored
        // later.
        val online = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        val heard = mutableListOf<String>()
        fun screen(name: String) = object : ConnectivityListener {
            override fun onConnectionAvailable() { heard += "$name reload" }
            override fun onConnectionLost() { heard += "$name offline" }
        }
        val service = HomeRefreshService()
        // The receiver is assigned straight to the service's field and points back at that
        // service.
        service.networkChangeReceiver = ServiceReceiver(service)
        val connection = ConnectivityServiceConnection()
        val list = screen("list")
        // Both listeners are added before the service connects, and the expected log shows both
        // are still notified afterwards.
        connection.addNetworkListener(list)
        connection.addNetworkListener(screen("search"))
        connection.onServiceConnected(null, service.onBind(null))

        // With no active network, the receiver reports the loss to each listener in order of
        // registration.
        network.setActiveNetworkInfo(null)
        service.networkChangeReceiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Once list is removed, only search hears that the network is back.
        connection.unregister(context, list)
        network.setActiveNetworkInfo(online)
        service.networkChangeReceiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val boundBefore = connection.bound
        connection.onServiceDisconnected(null)

        assertEquals(listOf("list offline", "search offline", "search reload"), heard)
        // bound is true while connected and false after onServiceDisconnected.
        assertEquals(listOf(true, false), listOf(boundBefore, connection.bound))
    }
}
