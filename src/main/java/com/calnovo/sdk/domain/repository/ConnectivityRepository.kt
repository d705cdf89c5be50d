package com.calnovo.sdk.domain.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device is online, and whether over Wi-Fi or mobile data (downloads may be kept off mobile data). */
class ConnectivityRepository(val context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Null with no active network, so every check below is then false.
     */
    private fun capabilities(): NetworkCapabilities? =
        connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

    /**
     * NET_CAPABILITY_INTERNET says the network claims internet access, not that it was validated.
     */
    fun isConnected(): Boolean =
        capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /** [isConnected] as a property, as ProfileInteractor reads it. */
    @get:JvmName("isConnectedValue") val isConnected: Boolean get() = isConnected()

    /**
     * Ethernet counts as Wi-Fi here.
     */
    fun isWifiConnected(): Boolean = capabilities()?.let {
        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } == true

    /**
     * A cellular network without the internet capability does not count as mobile data.
     */
    fun isMobileDataConnected(): Boolean = isConnected() &&
        capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
}
