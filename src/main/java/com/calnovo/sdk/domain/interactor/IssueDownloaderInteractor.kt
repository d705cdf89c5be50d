package com.calnovo.sdk.domain.interactor

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.domain.download.DownloadServiceInteractor
import com.calnovo.sdk.domain.repository.IssueRepository
import com.calnovo.sdk.domain.repository.PdfPasswordRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.download.DownloadIssueRequestFactory

/**
 * Puts an issue in the download queue for the signed-in user, keeping the password of its PDF
 * pages. The server gives the issue's files only to a user entitled to it; its refusal reaches the
 * caller and nothing is queued. On mobile data that the user keeps downloads off, nothing is
 * asked: MobileDataDownloadNotAllowed.
 */
class IssueDownloaderInteractor(
    private val issueRepository: IssueRepository,
    private val userRepository: UserRepository,
    private val downloadIssueRequestFactory: DownloadIssueRequestFactory,
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val pdfPasswordRepository: PdfPasswordRepository
) {
    /**
     * The signed-in check runs before the mobile-data check, and both run before the server is
     * asked. On either failure nothing is saved or queued.
     */
    suspend fun downloadIssue(issueId: Int) {
        // check throws IllegalStateException, so a signed-out caller never reaches the server or
        // the queue.
        check(userRepository.isSignedIn) { "Nobody is signed in to the reader" }
        if (downloadServiceInteractor.isMobileDataForbidden) throw CalnovoErrorType.MobileDataDownloadNotAllowed()
        val userId = userRepository.userId
        // A refusal from the server throws here, before any password is saved or anything is
        // queued.
        val issue = issueRepository.getIssueDownload(userId, issueId)
        // The password is saved before the request is queued. An issue without a password saves
        // nothing.
        issue.pdfPassword?.let { pdfPasswordRepository.savePassword(issueId, it) }
        downloadServiceInteractor.enqueue(downloadIssueRequestFactory.create(userId, issue))
    }
}
