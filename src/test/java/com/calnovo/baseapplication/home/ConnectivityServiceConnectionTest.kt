package com.calnovo.baseapplication.home

import app.network.ConnectivityListener
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8: screens registered on the refresh-service connection reload when the network returns. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityServiceConnectionTest {

    @Test
    fun aBoundServiceTellsEveryRegisteredScreenUntilItLeaves() {
        val heard = mutableListOf<String>()
        fun screen(name: String) = object : ConnectivityListener {
            override fun onConnectionAvailable() { heard += "$name reload" }
            override fun onConnectionLost() { heard += "$name offline" }
        }
        val connection = ConnectivityServiceConnection()
        val binder = ConnectivityServiceConnection.ListenerBinder()
        val list = screen("list")
        connection.addNetworkListener(list)
        connection.addNetworkListener(screen("search"))

        connection.onServiceConnected(null, binder)
        binder.listener?.onConnectionLost()
        connection.removeNetworkListener(list)
        binder.listener?.onConnectionAvailable()
        val boundBefore = connection.bound
        connection.onServiceDisconnected(null)

        assertEquals(listOf("list offline", "search offline", "search reload"), heard)
        assertEquals(listOf(true, false), listOf(boundBefore, connection.bound))
    }
}
