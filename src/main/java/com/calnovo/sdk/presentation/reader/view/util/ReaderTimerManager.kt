package com.calnovo.sdk.presentation.reader.view.util

import android.os.SystemClock

/** Time spent reading the article shown, in milliseconds; paused while the reader is in the background. */
class ReaderTimerManager {
    private var accumulated = 0L
    /**
     * The timer runs from construction; a null start means paused, with the time so far kept in
     * accumulated.
     */
    private var startedAt: Long? = SystemClock.elapsedRealtime()

    /**
     * Example: 5000 accumulated plus a run started 2000 ms ago gives 7000.
     */
    fun get(): Long = accumulated + (startedAt?.let { SystemClock.elapsedRealtime() - it } ?: 0L)

    /**
     * A paused timer stays paused at zero; a running one starts counting again from now.
     */
    fun reset() {
        accumulated = 0L
        if (startedAt != null) startedAt = SystemClock.elapsedRealtime()
    }

    /**
     * Calling it twice adds nothing the second time.
     */
    fun pause() {
        startedAt?.let { accumulated += SystemClock.elapsedRealtime() - it }
        startedAt = null
    }

    fun resume() {
        // Resuming a running timer keeps its original start.
        if (startedAt == null) startedAt = SystemClock.elapsedRealtime()
    }
}
