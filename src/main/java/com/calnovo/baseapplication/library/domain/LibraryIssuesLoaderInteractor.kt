/*
 * Sits between the issue screens and storage: loading goes to LibraryIssuesSyncInteractor, while
 * reads and deletes go to the database under the current user id, with sign-in checked on each
 * call.
 */
package com.calnovo.baseapplication.library.domain

import com.calnovo.database_app.model.dao.LibraryIssueTable
import lh.NewsstandsDatabaseRepository
import sdk.CalnovoSdkRepository
import user.UserManagerRepository
import javax.inject.Inject

/**
 * The signed-in user's library: loaded from the backend by a sync, and read back as stored.
 * Without a signed-in user the library is empty.
 */
class LibraryIssuesLoaderInteractor @Inject constructor(
    private val libraryIssuesSyncInteractor: LibraryIssuesSyncInteractor,
    private val archiveInteractor: ArchiveInteractor,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val calnovoSdkRepository: CalnovoSdkRepository,
    private val userManagerRepository: UserManagerRepository
) {

    suspend fun loadLibraryIssues() {
        // Sign-in is checked inside the sync, which returns without doing any work when nobody is
        // signed in.
        libraryIssuesSyncInteractor.syncLibraryIssues()
    }

    fun hasSignedInUser(): Boolean = userManagerRepository.isUserLogged()

    fun getStoredLibraryIssues(): List<LibraryIssueTable> =
        if (userManagerRepository.isUserLogged()) {
            // Rows come back as stored, revoked ones included; callers such as IssuesInteractor
            // filter them.
            newsstandsDatabaseRepository.getLibraryIssues(userManagerRepository.getUserId())
        } else {
            emptyList()
        }

    fun removeStoredLibraryIssues(issueIds: List<Int>) {
        // An empty id list or a signed-out user skips the database call entirely.
        if (issueIds.isNotEmpty() && userManagerRepository.isUserLogged()) {
            newsstandsDatabaseRepository.deleteLibraryIssues(userManagerRepository.getUserId(), issueIds)
        }
    }
}
