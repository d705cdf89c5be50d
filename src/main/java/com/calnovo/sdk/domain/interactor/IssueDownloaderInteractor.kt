package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.domain.download.DownloadServiceInteractor
import com.calnovo.sdk.domain.repository.IssueRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.download.DownloadIssueRequestFactory

/**
 * Puts an issue in the download queue for the signed-in user. The server gives the issue's files
 * only to a user entitled to it; its refusal reaches the caller and nothing is queued.
 */
class IssueDownloaderInteractor(
    private val issueRepository: IssueRepository,
    private val userRepository: UserRepository,
    private val downloadIssueRequestFactory: DownloadIssueRequestFactory,
    private val downloadServiceInteractor: DownloadServiceInteractor
) {
    suspend fun downloadIssue(issueId: Int) {
        check(userRepository.isSignedIn) { "Nobody is signed in to the reader" }
        val userId = userRepository.userId
        val issue = issueRepository.getIssueDownload(userId, issueId)
        downloadServiceInteractor.enqueue(downloadIssueRequestFactory.create(userId, issue))
    }
}
