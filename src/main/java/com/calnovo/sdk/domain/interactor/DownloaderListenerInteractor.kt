/*
 * Keeps the set of download listeners and posts every event to the main looper, so code on worker
 * threads can notify without switching threads itself.
 */
package com.calnovo.sdk.domain.interactor

import android.os.Handler
import android.os.Looper
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import java.util.concurrent.CopyOnWriteArraySet

/** The listeners registered for download events; each event reaches them on the main thread. */
class DownloaderListenerInteractor {
    /**
     * Copy-on-write lets listeners register or unregister during a dispatch. Each posted event
     * reaches the set as it stands when the post runs, not when it was queued.
     */
    private val listeners = CopyOnWriteArraySet<DownloaderListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun register(listener: DownloaderListener) {
        listeners.add(listener)
    }

    fun unregister(listener: DownloaderListener) {
        listeners.remove(listener)
    }

    fun notify(event: (DownloaderListener) -> Unit) {
        mainHandler.post { listeners.forEach(event) }
    }
}
