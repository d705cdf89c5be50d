/*
 * Connects the downloader service to the download queue. The service forwards its lifecycle and
 * commands here, and this presenter, registered as a download listener itself, turns listener
 * callbacks into notification updates and app events. At most one coroutine worker drains the
 * queue, on the main dispatcher; both download and resume go through resume, which starts a worker
 * only when none is active. onCreate puts the service in the foreground before any download.
 * onDestroy unregisters the listener and cancels every coroutine the scope started.
 */
package com.calnovo.sdk.presentation.download

import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.domain.interactor.DownloadEventsInteractor
import com.calnovo.sdk.domain.interactor.DownloaderInteractor
import com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor
import com.calnovo.sdk.domain.repository.NotificationRepository
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import com.calnovo.sdk.presentation.download.view.service.DownloaderLauncher
import com.calnovo.sdk.presentation.download.view.service.DownloaderServiceContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Keeps the downloader service in the foreground while the queue runs: the issues the service is
 * given are downloaded one after another and every download event reaches the registered
 * listeners; the ongoing notification follows the issue's progress; a finished or failed issue is
 * told to the app's screens and, when the reader allows notifications, in a notification of its
 * own. The service stops once the queue is empty (a queue paused while offline waits for [resume]).
 */
class DownloaderServicePresenter(
    private val actions: DownloaderServiceContract.ServiceActions,
    private val downloaderInteractor: DownloaderInteractor,
    private val listenerInteractor: DownloaderListenerInteractor,
    private val downloadEventsInteractor: DownloadEventsInteractor,
    private val notificationRepository: NotificationRepository,
    private val calnovoPreferences: CalnovoProPreferences
) : DownloaderServiceContract.UserActionsListener, DownloaderListener {

    /**
     * SupervisorJob keeps one failed child, such as an event emit, from cancelling the worker or
     * its siblings. Main.immediate runs a launch made on the main thread at once, without
     * re-dispatching.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * The running queue drain; null until the first resume.
     */
    private var worker: Job? = null

    override fun onCreate() {
        // A null percent shows an indeterminate bar until the first progress arrives.
        actions.startForeground(notificationRepository.progressNotification(null))
        listenerInteractor.register(this)
    }

    override fun onDestroy() {
        listenerInteractor.unregister(this)
        // Cancelling the scope stops the worker mid-queue along with pending event emits. Launches
        // made after this never run.
        scope.cancel()
    }

    override fun download(request: DownloadIssueRequest) {
        // The request is queued before resume, so a worker started there finds it.
        downloaderInteractor.enqueue(request)
        resume()
    }

    override fun resume() {
        // A call made while the worker is active is ignored, so at most one worker drains the
        // queue.
        if (worker?.isActive == true) return
        worker = scope.launch {
            downloaderInteractor.downloadQueued(listenerInteractor)
            // Items still queued when downloadQueued returns keep the service alive for a later
            // resume. Only an empty queue stops the service and tells the listeners onFinished.
            if (!downloaderInteractor.hasQueued) {
                actions.stopService()
                listenerInteractor.notify { it.onFinished() }
            }
        }
    }

    /**
     * ALL (-1) cancels the whole queue; any other value cancels just that issue.
     */
    override fun cancel(issueId: Int) =
        if (issueId == DownloaderLauncher.ALL) downloaderInteractor.cancelAll() else downloaderInteractor.cancel(issueId)

    /**
     * A new issue resets the bar to indeterminate.
     */
    override fun onIssueStarted(publicationId: Int, issueId: Int) = progress(null)

    /**
     * issuePercent runs from 0 to 1, so 0.457 becomes 45, since toInt truncates, on the bar's 0 to
     * 100 scale.
     */
    override fun onProgressChanged(progress: Int, issueId: Int, issuePercent: Float, file: String) =
        progress((issuePercent * 100).toInt())

    private fun progress(percent: Int?) =
        notificationRepository.update(NotificationRepository.PROGRESS_ID, notificationRepository.progressNotification(percent))

    override fun onIssueCompleted(publicationId: Int, issueId: Int) {
        // The result notification appears only when the reader allows notifications. The app event
        // is emitted regardless, inside the scope, because the emit can suspend while waiting for
        // buffer room.
        if (calnovoPreferences.isNotificationsEnabled) notificationRepository.showIssueCompleted(issueId)
        scope.launch { downloadEventsInteractor.issueDownloaded(publicationId, issueId) }
    }

    override fun onError(publicationId: Int, issueId: Int, e: Exception) {
        if (calnovoPreferences.isNotificationsEnabled) notificationRepository.showIssueFailed(issueId)
        // The failure reaches the app as an event even when no notification is shown.
        scope.launch { downloadEventsInteractor.downloadFailed(e) }
    }

    /**
     * Intentionally empty: resume already stops the service when the queue empties, so the
     * onFinished this presenter receives as a listener needs no action.
     */
    override fun onFinished() {}

    override fun onIssueStopped(publicationId: Int, issueId: Int) {}
    override fun onPause(status: Int, issueId: Int) {}
    override fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, storyIndex: Int) {}
    override fun onPdfPageCompleted(publicationId: Int, issueId: Int, pageIndex: Int) {}
    override fun onAllStoriesCompleted(publicationId: Int, issueId: Int) {}
    override fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int) {}
}
