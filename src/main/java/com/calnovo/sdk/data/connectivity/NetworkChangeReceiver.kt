package com.calnovo.sdk.data.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calnovo.sdk.domain.download.DownloadServiceInteractor
import com.calnovo.sdk.domain.interactor.BookmarkInteractor
import coroutines.CoroutineDispatchers
import eh.ErrorClassifier

/**
 * On a connectivity change, takes up the download queue again (when downloading is allowed now)
 * and sends the bookmarks changed while offline.
 */
class NetworkChangeReceiver(
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val bookmarkInteractor: BookmarkInteractor,
    private val dispatchers: CoroutineDispatchers
) : BroadcastReceiver() {

    /**
     * Runs on every connectivity broadcast, whether the device went online or off.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Bookmarks sync only when the downloader starts. On mobile data with downloading over it
        // not allowed, they wait for the next change.
        if (downloadServiceInteractor.start()) {
            ErrorClassifier.launchSafely({ bookmarkInteractor.syncBookmarks() }, dispatchers)
        }
    }
}
