package com.calnovo.sdk

import com.calnovo.sdk.domain.download.DownloadServiceInteractor
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener

/** Starts and stops the issue downloader. */
class CalnovoProEngine(private val downloadServiceInteractor: DownloadServiceInteractor) {

    /** Takes up the queued downloads if downloading is allowed now; returns whether it runs. */
    fun startDownloader(): Boolean = downloadServiceInteractor.start()

    fun stopDownloader() {
        downloadServiceInteractor.cancelAll()
    }

    fun registerListener(listener: DownloaderListener) = downloadServiceInteractor.registerListener(listener)

    fun unregisterListener(listener: DownloaderListener) = downloadServiceInteractor.unregisterListener(listener)
}
