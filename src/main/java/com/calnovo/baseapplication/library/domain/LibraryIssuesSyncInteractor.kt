/*
 * Fetches the library for the current user and newsstand and maps each response row to a
 * LibraryIssueTable. It then saves the backend rows together with any stored rows the backend
 * dropped, now flagged revoked, in one save.
 */
package com.calnovo.baseapplication.library.domain

import api.NewsstandService
import com.calnovo.database_app.model.dao.LibraryIssueTable
import lh.NewsstandsDatabaseRepository
import sdk.CalnovoSdkRepository
import user.UserManagerRepository
import javax.inject.Inject

/**
 * Brings the signed-in user's library from the backend into the app's database. Issues stored
 * before that the backend no longer lists are kept, marked revoked, until the library has told
 * the user and removed them.
 */
class LibraryIssuesSyncInteractor @Inject constructor(
    private val newsstandService: NewsstandService,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val calnovoSdkRepository: CalnovoSdkRepository,
    private val userManagerRepository: UserManagerRepository
) {

    suspend fun syncLibraryIssues() {
        // When no user is signed in, nothing is fetched and the stored library stays untouched.
        if (!userManagerRepository.isUserLogged()) return
        val userId = userManagerRepository.getUserId()
        val newsstandId = newsstandsDatabaseRepository.getNewsstandInfo().id
        val remoteIssues = newsstandService.getLibraryIssues(newsstandId, userId, ALL_PUBLICATIONS, LIBRARY_SECTION)
            .map {
                // Missing text fields become empty strings; archived is taken from the backend as
                // sent.
                LibraryIssueTable(
                    id = it.id,
                    publicationId = it.publicationId,
                    name = it.name.orEmpty(),
                    publicationName = it.publicationName.orEmpty(),
                    coverImage = it.coverImage.orEmpty(),
                    entitledAt = it.entitledAt.orEmpty(),
                    archived = it.archived
                )
            }
        val remoteIds = remoteIssues.map { it.id }.toSet()
        // Rows are compared by issue id: stored {1,2,3} and remote {2,3,4} save 2, 3 and 4 as sent
        // plus 1 with revoked set, so its removal waits for updateRevokedIssues.
        val revokedIssues = newsstandsDatabaseRepository.getLibraryIssues(userId)
            .filter { it.id !in remoteIds }
            .map { it.copy(revoked = true) }
        newsstandsDatabaseRepository.saveLibraryIssues(userId, remoteIssues + revokedIssues)
    }

    private companion object {
        const val ALL_PUBLICATIONS = 0
        const val LIBRARY_SECTION = "issue"
    }
}
