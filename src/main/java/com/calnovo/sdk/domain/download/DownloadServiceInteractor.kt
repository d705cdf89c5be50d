package com.calnovo.sdk.domain.download

import com.calnovo.sdk.domain.interactor.DownloaderInteractor
import com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.calnovo.sdk.presentation.download.DownloadIssueRequest
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The download queue: issues are fetched one after another, and only while downloading is allowed
 * (online, and over Wi-Fi unless mobile data is allowed). Queued issues are also kept in the
 * database so they can be taken up again.
 */
class DownloadServiceInteractor(
    private val connectivityRepository: ConnectivityRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository,
    private val databaseRepository: DatabaseRepository,
    private val downloaderInteractor: DownloaderInteractor,
    private val listeners: DownloaderListenerInteractor,
    dispatchers: CoroutineDispatchers
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io())
    private val queue = LinkedHashMap<Int, DownloadIssueRequest>()
    private var worker: Job? = null
    private var current: Pair<Int, Job>? = null

    val isDownloadAllowed: Boolean
        get() = connectivityRepository.isConnected() &&
            (readerConfigurationRepository.downloadUsingMobileData || connectivityRepository.isWifiConnected())

    fun registerListener(listener: DownloaderListener) = listeners.register(listener)

    fun unregisterListener(listener: DownloaderListener) = listeners.unregister(listener)

    fun enqueue(request: DownloadIssueRequest) {
        databaseRepository.queueDownload(request.userId, request.publicationId, request.issueId)
        synchronized(queue) { queue[request.issueId] = request }
        start()
    }

    /** Starts working through the queue; false when downloading is not allowed now. */
    fun start(): Boolean {
        if (!isDownloadAllowed) return false
        synchronized(queue) {
            if (worker?.isActive == true) return true
            worker = scope.launch { work() }
        }
        return true
    }

    private suspend fun work() {
        while (true) {
            val request = synchronized(queue) { queue.values.firstOrNull() } ?: break
            val job = scope.launch { downloaderInteractor.download(request) }
            current = request.issueId to job
            job.join()
            current = null
            synchronized(queue) { queue.remove(request.issueId) }
        }
        listeners.notify { it.onFinished() }
    }

    fun cancel(issueId: Int) {
        synchronized(queue) { queue.remove(issueId) }
        databaseRepository.unqueueDownload(issueId)
        current?.takeIf { it.first == issueId }?.second?.cancel()
    }

    fun cancelAll() {
        val ids = synchronized(queue) { queue.keys.toList() }
        ids.forEach { cancel(it) }
    }
}
