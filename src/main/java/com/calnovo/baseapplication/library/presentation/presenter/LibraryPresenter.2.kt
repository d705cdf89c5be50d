package com.calnovo.baseapplication.library.presentation.presenter

import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class LibraryPresenter {

    private inner class IssueCompletedCallback(
        private val issueItem: Ref.ObjectRef<LibraryIssueItem?>,
        private val publicationId: Int,
        private val issueId: Int
    ) : Function1<Unit, Unit> {

        override fun invoke(p1: Unit) {
            // The item is filled in by onIssueCompletedCoroutine; while it is still null the
            // completion message is skipped but tracking and list cleanup still run.
            issueItem.element?.let { view.showIssueDownloadComplete(it.publicationName, it.name) }
            libraryTracker.trackActionDownloadFinished(publicationId, issueId)
            hideDownloadedIndicator(publicationId, issueId)
            onItemsChanged()
            val itemsToDownloadList = itemsToDownloadList
            // first() throws NoSuchElementException if no queued entry matches both ids, so a
            // completion for an issue not in itemsToDownloadList fails here, after the view and
            // tracker have already been updated.
            val item = itemsToDownloadList.first { it.issueId == issueId && it.publicationId == publicationId }
            itemsToDownloadList.remove(item)
        }
    }

    private inner class DownloadErrorCallback(
        private val issueItem: Ref.ObjectRef<LibraryIssueItem?>
    ) : Function1<Throwable, Unit> {

        override fun invoke(error: Throwable) {
            // The error is shown only when the issue item was resolved; the item list is refreshed
            // either way.
            issueItem.element?.let { view.showDownloadUnexpectedError(error, it) }
            onItemsChanged()
        }
    }

    // Waits three seconds before the error is hidden.
    private suspend fun hideErrorCoroutine() {
        delay(3000)
    }

    private suspend fun onErrorCoroutine(issueId: Int) =
        updateIssueViewDownloadStatus(issueId, DownloadStatus.DownloadError, 0.0f)

    private suspend fun onIssueStartedCoroutine(issueId: Int) =
        updateIssueViewDownloadStatus(issueId, DownloadStatus.InProgress, 0.01f)

    private suspend fun onIssueStoppedCoroutine(issueId: Int) =
        updateIssueViewDownloadStatus(issueId, DownloadStatus.InProgress, 0.0f)

    private suspend fun onPauseCoroutine(issueId: Int) =
        updateIssueViewDownloadStatus(issueId, DownloadStatus.InProgress, 0.0f)

    private suspend fun onProgressChangedCoroutine(issueId: Int, issuePercent: Float) {
        updateIssueViewDownloadStatus(issueId, DownloadStatus.InProgress, issuePercent)

        // Any progress means the download is proceeding, so a forbidden-download dialog still on
        // screen is dismissed.
        view.dismissForbiddenDialogError()
        return
    }

    private suspend fun onIssueCompletedCoroutine(issueItem: Ref.ObjectRef<LibraryIssueItem?>, issueId: Int) {
        // The updated item is stored in the shared ref so IssueCompletedCallback can read its
        // publication and issue names.
        val tmp = updateIssueViewDownloadStatus(issueId, DownloadStatus.JustDownloaded)
        issueItem.element = tmp
    }
}
