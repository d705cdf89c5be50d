package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.domain.download.DownloaderEngine
import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.presentation.download.DownloadIssueRequest

/** Runs one queued download; the queue row stays until the issue is complete. */
class DownloaderInteractor(
    private val databaseRepository: DatabaseRepository,
    private val engine: DownloaderEngine
) {
    suspend fun download(request: DownloadIssueRequest): Boolean {
        val complete = engine.download(request)
        if (complete) databaseRepository.unqueueDownload(request.issueId)
        return complete
    }
}
