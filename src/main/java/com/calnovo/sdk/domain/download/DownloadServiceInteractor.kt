package com.calnovo.sdk.domain.download

import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.presentation.download.DownloadIssueRequest
import com.calnovo.sdk.presentation.download.view.service.DownloaderLauncher

/**
 * Hands issues to the downloader service, only while downloading is allowed (online, and over
 * Wi-Fi unless mobile data is allowed); until then they wait here, and [start] sends them on.
 */
class DownloadServiceInteractor(
    private val connectivityRepository: ConnectivityRepository,
    private val downloaderLauncher: DownloaderLauncher,
    private val readerConfigurationRepository: ReaderConfigurationRepository
) {
    /**
     * Keyed by issue id, in insertion order. Queuing an issue again replaces its request but keeps
     * its place.
     */
    private val waiting = LinkedHashMap<Int, DownloadIssueRequest>()

    /**
     * Example: connected on mobile data with downloadUsingMobileData false gives false. On Wi-Fi
     * it gives true either way.
     */
    val isDownloadAllowed: Boolean
        get() = connectivityRepository.isConnected() &&
            (readerConfigurationRepository.downloadUsingMobileData || connectivityRepository.isWifiConnected())

    /** On mobile data while the user keeps downloads off it. */
    val isMobileDataForbidden: Boolean
        get() = connectivityRepository.isMobileDataConnected() && !readerConfigurationRepository.downloadUsingMobileData

    fun enqueue(request: DownloadIssueRequest) {
        synchronized(waiting) { waiting[request.issueId] = request }
        // Tried at once. When downloading is not allowed, the request stays waiting for a later
        // start.
        start()
    }

    /** Sends the waiting issues to the service, or has it take its queue up again; false when downloading is not allowed now. */
    fun start(): Boolean {
        if (!isDownloadAllowed) return false
        // Copied and cleared under the lock, so a request is launched only once even when start
        // runs on two threads.
        val requests = synchronized(waiting) { waiting.values.toList().also { waiting.clear() } }
        // With nothing waiting, resume lets the service go on with what it already had.
        if (requests.isEmpty()) downloaderLauncher.resume() else requests.forEach { downloaderLauncher.launch(it) }
        return true
    }

    fun cancel(issueId: Int) {
        synchronized(waiting) { waiting.remove(issueId) }
        // Sent to the service too, since the issue may already have left the waiting map.
        downloaderLauncher.cancel(issueId)
    }

    fun cancelAll() {
        synchronized(waiting) { waiting.clear() }
        downloaderLauncher.cancel(DownloaderLauncher.ALL)
    }
}
