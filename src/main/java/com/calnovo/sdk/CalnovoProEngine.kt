package com.calnovo.sdk

import com.calnovo.sdk.domain.download.DownloadServiceInteractor

/** Starts and stops the issue downloader. */
class CalnovoProEngine(private val downloadServiceInteractor: DownloadServiceInteractor) {

    /** Takes up the queued downloads if downloading is allowed now; returns whether it runs. */
    fun startDownloader(): Boolean = downloadServiceInteractor.start()

    /**
     * Cancels the downloads through the interactor; a later startDownloader call can take the
     * queue up again.
     */
    fun stopDownloader() {
        downloadServiceInteractor.cancelAll()
    }
}
