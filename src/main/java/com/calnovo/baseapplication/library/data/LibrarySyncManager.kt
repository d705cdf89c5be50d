/*
 * Connects callers to LibrarySyncService by binding to it and keeps a reference to the bound
 * instance, along with a persisted flag saying whether the library has been synced.
 * initializeSyncLibraryService must run first, because it creates the ServiceConnection that
 * bindLibrarySyncService and onSyncStopped use. When the connection is made, the manager registers
 * itself as the service's stop listener, so a stopped sync unbinds the service. The start, error
 * and success listener setters pass straight through to the bound service and have effect only
 * while it is connected.
 */
package com.calnovo.baseapplication.library.data

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.IBinder
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncService
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncService.OnSyncErrorListener
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncService.OnSyncStartedListener
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncService.OnSyncStoppedListener
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncService.OnSyncSuccessListener
import fh.putBoolean

class LibrarySyncManager(private val application: Application,
                         private val sharedPreferences: SharedPreferences) :
    SyncLibraryServiceRepository,
    OnSyncStoppedListener {

    companion object {
        private const val KEY_IS_LIBRARY_SYNCED = "KEY_IS_LIBRARY_SYNCED"
    }

    private var onSyncServiceConnectedListener: OnSyncServiceConnectedListener? = null
    private var currentLibrarySyncService: LibrarySyncService? = null
    /**
     * Uses lateinit: calling bindLibrarySyncService or onSyncStopped before
     * initializeSyncLibraryService throws UninitializedPropertyAccessException.
     */
    private lateinit var serviceConnection: ServiceConnection

    override fun initializeSyncLibraryService() {
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                // The cast holds only for the local, in-process binder the service returns; any
                // other IBinder throws ClassCastException.
                currentLibrarySyncService = (iBinder as LibrarySyncService.LocalBinder).service
                currentLibrarySyncService?.setOnStoppedListener(this@LibrarySyncManager)
                // A listener set before the connection existed is called once here and then
                // cleared, so a reconnect does not call it again.
                if (onSyncServiceConnectedListener != null) {
                    onSyncServiceConnectedListener?.onSyncServiceConnected()
                    onSyncServiceConnectedListener = null
                }
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                // After this, the listener setters below do nothing until a new connection
                // arrives.
                currentLibrarySyncService = null
            }
        }
    }

    /**
     * Called by the service through the listener registered on connect, so every finished sync
     * ends this manager's binding.
     */
    override fun onSyncStopped() = application.unbindService(serviceConnection)

    override fun isLibrarySynced(): Boolean =
        sharedPreferences.getBoolean(KEY_IS_LIBRARY_SYNCED, false)

    override fun saveSyncLibrary(synced: Boolean) =
        putBoolean(sharedPreferences, KEY_IS_LIBRARY_SYNCED, synced)

    override fun bindLibrarySyncService() {
        // BIND_AUTO_CREATE starts the service if it is not running; the bound instance arrives
        // later in onServiceConnected.
        application.bindService(
            Intent(application, LibrarySyncService::class.java), serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun setOnSyncServiceConnectedListener(onServiceConnectedListener: OnSyncServiceConnectedListener) {
        onSyncServiceConnectedListener = onServiceConnectedListener
        // If the service is already bound and running, the listener is called at once but stays
        // stored, so a later onServiceConnected will call it a second time; otherwise it waits for
        // the connection.
        currentLibrarySyncService?.let {
            if (currentLibrarySyncService!!.isRunning && onSyncServiceConnectedListener != null) {
                onSyncServiceConnectedListener?.onSyncServiceConnected()
            }
        }
    }

    override fun setOnSyncStartedListener(onSyncStartedListener: OnSyncStartedListener) {
        // When no service is bound the listener is dropped, not kept for a later connection, so
        // callers should set it after onSyncServiceConnected.
        currentLibrarySyncService?.setOnSyncStartedListener(onSyncStartedListener)
    }

    override fun setOnSyncErrorListener(onSyncErrorListener: OnSyncErrorListener) {
        currentLibrarySyncService?.setOnSyncErrorListener(onSyncErrorListener)
    }

    override fun setOnSyncSuccessListener(onSyncSuccessListener: OnSyncSuccessListener) {
        currentLibrarySyncService?.setOnSyncSuccessListener(onSyncSuccessListener)
    }

    interface OnSyncServiceConnectedListener {
        fun onSyncServiceConnected()
    }
}
