package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.domain.download.DownloaderEngine
import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.presentation.download.DownloadIssueRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The downloader service's queue: issues are fetched one after another; the queue row in the
 * database stays until the issue is complete or cancelled.
 */
class DownloaderInteractor(
    private val databaseRepository: DatabaseRepository,
    private val engine: DownloaderEngine
) {
    /**
     * The in-memory queue, in insertion order. Enqueuing an issue again replaces its request but
     * keeps its place.
     */
    private val queue = LinkedHashMap<Int, DownloadIssueRequest>()
    /**
     * The issue being fetched and its job, so that cancel can stop it; null between issues.
     */
    private var current: Pair<Int, Job>? = null

    val hasQueued: Boolean get() = synchronized(queue) { queue.isNotEmpty() }

    fun enqueue(request: DownloadIssueRequest) {
        // The database row is written before the in-memory entry.
        databaseRepository.queueDownload(request.userId, request.publicationId, request.issueId)
        synchronized(queue) { queue[request.issueId] = request }
    }

    /** Works through the queue; an issue paused for want of a connection stays queued, with those after it. */
    suspend fun downloadQueued(listeners: DownloaderListenerInteractor) = coroutineScope {
        while (true) {
            // Always takes the head and removes it only after its run, so requests added meanwhile
            // wait their turn.
            val request = synchronized(queue) { queue.values.firstOrNull() } ?: break
            // Stays FAILED when the job is cancelled before a result is set, so a cancelled issue
            // leaves the queue and the loop goes on.
            var result = DownloaderEngine.Result.FAILED
            // A child job, so cancel stops only this issue and not the whole queue.
            val job = launch { result = withContext(Dispatchers.IO) { engine.download(request, listeners) } }
            current = request.issueId to job
            job.join()
            current = null
            // A pause ends the loop and leaves this issue and the ones after it queued, in memory
            // and in the database.
            if (result == DownloaderEngine.Result.PAUSED) break
            synchronized(queue) { queue.remove(request.issueId) }
            // A failed issue leaves the in-memory queue but keeps its database row.
            if (result == DownloaderEngine.Result.COMPLETE) databaseRepository.unqueueDownload(request.issueId)
        }
    }

    fun cancel(issueId: Int) {
        synchronized(queue) { queue.remove(issueId) }
        databaseRepository.unqueueDownload(issueId)
        // Stops the running job only when it belongs to the cancelled issue.
        current?.takeIf { it.first == issueId }?.second?.cancel()
    }

    fun cancelAll() {
        // The keys are copied under the lock first, because cancel removes entries from the same
        // map.
        synchronized(queue) { queue.keys.toList() }.forEach { cancel(it) }
    }
}
