/*
 * Broadcast receiver that, on each broadcast, checks the active network and tells its
 * ConnectivityListener whether a connection is available or lost.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

open class ServiceReceiver(protected val listener: ConnectivityListener) : BroadcastReceiver() {

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        // A missing ConnectivityManager or no active network counts as disconnected.
        return activeNetworkInfo?.isConnected ?: false
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context yields no callback at all.
        context?.let {
            if (isNetworkAvailable(it)) {
                listener.onConnectionAvailable()
            } else {
                listener.onConnectionLost()
            }
        }
    }
}
