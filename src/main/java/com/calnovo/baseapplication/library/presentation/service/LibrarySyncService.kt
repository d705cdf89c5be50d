/*
 * onBind starts a sync unless one is running. startSync sets isRunning, notifies the started
 * listener and hands the work to the injected presenter, which answers through the LibrarySyncView
 * callbacks this service implements. Both callbacks clear isRunning, report the outcome and then
 * report the stop.
 */
package com.calnovo.baseapplication.library.presentation.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.calnovo.baseapplication.library.presentation.view.LibrarySyncPresenter
import com.calnovo.baseapplication.library.presentation.view.LibrarySyncView
import javax.inject.Inject

/**
 * Bound service that loads the user's library from the backend into the local database. A sync
 * starts when the first client binds; the listeners hear when it starts, succeeds or fails, and
 * the stopped listener is told when it is over so its client can unbind.
 */
class LibrarySyncService : LibrarySyncServiceBase(), LibrarySyncView {

    @Inject
    lateinit var presenter: LibrarySyncPresenter

    private val binder = LocalBinder()

    var isRunning = false
        private set

    /**
     * One listener per kind; setting another replaces the previous one.
     */
    private var onSyncStoppedListener: OnSyncStoppedListener? = null
    private var onSyncStartedListener: OnSyncStartedListener? = null
    private var onSyncErrorListener: OnSyncErrorListener? = null
    private var onSyncSuccessListener: OnSyncSuccessListener? = null

    override fun onBind(intent: Intent): IBinder {
        // A bind that arrives while a sync runs joins it instead of starting another.
        if (!isRunning) startSync()
        return binder
    }

    private fun startSync() {
        // Set before the presenter runs, so a started listener registered meanwhile is told at
        // once by its setter.
        isRunning = true
        onSyncStartedListener?.onSyncStarted()
        presenter.syncLibrary()
    }

    override fun onLibrarySynced() {
        isRunning = false
        onSyncSuccessListener?.onSyncSuccess()
        // The stop comes after the success so the client hears the outcome before it unbinds.
        onSyncStoppedListener?.onSyncStopped()
    }

    override fun onLibrarySyncError() {
        isRunning = false
        onSyncErrorListener?.onSyncError()
        onSyncStoppedListener?.onSyncStopped()
    }

    fun setOnStoppedListener(listener: OnSyncStoppedListener) {
        onSyncStoppedListener = listener
    }

    fun setOnSyncStartedListener(listener: OnSyncStartedListener) {
        onSyncStartedListener = listener
        // Only the start is replayed to a late listener; a success or error that came before a
        // listener was set is not repeated.
        if (isRunning) listener.onSyncStarted()
    }

    fun setOnSyncErrorListener(listener: OnSyncErrorListener) {
        onSyncErrorListener = listener
    }

    fun setOnSyncSuccessListener(listener: OnSyncSuccessListener) {
        onSyncSuccessListener = listener
    }

    inner class LocalBinder : Binder() {
        /**
         * Clients in the same process get the service instance itself from the binder and call its
         * setters directly.
         */
        val service: LibrarySyncService get() = this@LibrarySyncService
    }

    fun interface OnSyncStoppedListener {
        fun onSyncStopped()
    }

    fun interface OnSyncStartedListener {
        fun onSyncStarted()
    }

    fun interface OnSyncErrorListener {
        fun onSyncError()
    }

    fun interface OnSyncSuccessListener {
        fun onSyncSuccess()
    }
}
