package com.calnovo.sdk.presentation.download.view.model

/** Told how the issue downloads go; called on the main thread. */
interface DownloaderListener {
    /**
     * Every listener hears every issue's events, so filter by issueId to follow one issue.
     */
    fun onIssueStarted(publicationId: Int, issueId: Int)
    fun onIssueStopped(publicationId: Int, issueId: Int)
    fun onIssueCompleted(publicationId: Int, issueId: Int)
    fun onError(publicationId: Int, issueId: Int, e: Exception)
    /** progress: files done so far; issuePercent: 0 to 1; file: the file just saved. */
    fun onProgressChanged(progress: Int, issueId: Int, issuePercent: Float, file: String)
    fun onPause(status: Int, issueId: Int)
    fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, storyIndex: Int)
    fun onPdfPageCompleted(publicationId: Int, issueId: Int, pageIndex: Int)
    fun onAllStoriesCompleted(publicationId: Int, issueId: Int)
    fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int)
    /** The queue is empty. */
    fun onFinished()
}
