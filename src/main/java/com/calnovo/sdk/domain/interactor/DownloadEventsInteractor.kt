/*
 * Turns downloader outcomes into app events: a finished issue becomes an IssueDownloadedEvent and
 * a failure an ErrorEvent, both sent through the event manager in a suspending call.
 */
package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.presentation.events.Event
import com.calnovo.sdk.presentation.events.EventManager

/** Tells the app's screens what the downloader did. */
class DownloadEventsInteractor(private val eventManager: EventManager) {
    suspend fun issueDownloaded(publicationId: Int, issueId: Int) =
        eventManager.invokeEvent(Event.IssueDownloadedEvent(publicationId, issueId))

    suspend fun downloadFailed(error: Throwable) = eventManager.invokeEvent(Event.ErrorEvent(error))
}
