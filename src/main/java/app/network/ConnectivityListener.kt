/*
 * Callback pair for reporting that a network connection appeared or was lost.
 */
package app.network

interface ConnectivityListener {

    fun onConnectionAvailable()

    fun onConnectionLost()
}
