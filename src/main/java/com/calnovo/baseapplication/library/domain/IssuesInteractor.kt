package com.calnovo.baseapplication.library.domain

import android.text.format.Formatter
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.database_app.model.dao.LibraryIssueTable
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lh.NewsstandsDatabaseRepository
import sdk.CalnovoSdkRepository

/**
 * The library's issues as the screen lists them: the stored library joined with what the reader
 * SDK holds on the device, the saved sort, and the clean-up of revoked and hidden issues.
 */
class IssuesInteractor @Inject constructor(
    private val libraryIssuesLoaderInteractor: LibraryIssuesLoaderInteractor,
    private val libraryConfigurationRepository: LibraryConfigurationRepository,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val calnovoSdkRepository: CalnovoSdkRepository
) {

    /**
     * Read from the repository on each access, so it always reflects the last saved sort.
     */
    val sortTypeFilter: SortType
        get() = libraryConfigurationRepository.getLibrarySortType()

    fun saveSortTypeFilter(sortType: SortType) {
        libraryConfigurationRepository.saveMyLibrarySortType(sortType)
    }

    /**
     * Emits the stored library; unless localOnly, then loads it again from the backend while
     * online and emits the new state.
     */
    fun fetchIssues(localOnly: Boolean): Flow<List<LibraryIssueItem>> = flow {
        // The stored library is emitted first so the screen has data before any network load.
        emit(getLibraryIssueItems())
        // Offline or localOnly, the flow emits exactly once.
        if (!localOnly && connectivityRepository.isConnected()) {
            libraryIssuesLoaderInteractor.loadLibraryIssues()
            emit(getLibraryIssueItems())
        }
    }

    /**
     * Null when the issue is not stored or is revoked, since revoked issues are filtered out.
     */
    suspend fun getIssueItem(publicationId: Int, issueId: Int): LibraryIssueItem? =
        getLibraryIssueItems().firstOrNull { it.publicationId == publicationId && it.issueId == issueId }

    /**
     * Issues the last sync found gone from the library: their copies leave the device and they
     * leave the stored library. Returns them, so the user can be told.
     */
    suspend fun updateRevokedIssues(): List<LibraryIssueTable> {
        val revokedIssues = libraryIssuesLoaderInteractor.getStoredLibraryIssues().filter { it.revoked }
        if (revokedIssues.isNotEmpty()) {
            // Device copies go first, then the stored rows, so a failure here leaves the rows to
            // retry next time.
            calnovoSdkRepository.deleteIssues(revokedIssues.map { it.id }, false)
            libraryIssuesLoaderInteractor.removeStoredLibraryIssues(revokedIssues.map { it.id })
        }
        return revokedIssues
    }

    /**
     * Issues held on the device that the signed-in user's library does not list: they leave the
     * device. Returns them, so the user can be told.
     */
    suspend fun updateHiddenIssues(): List<LibraryIssueTable> {
        // Without a signed-in user the library is empty, and every issue on the device would count
        // as hidden.
        if (!libraryIssuesLoaderInteractor.hasSignedInUser()) return emptyList()
        // A set keeps the membership test below constant time per issue.
        val libraryIds = libraryIssuesLoaderInteractor.getStoredLibraryIssues().map { it.id }.toSet()
        val hiddenIssues = calnovoSdkRepository.getIssuesInformation()
            .filter { it.issueId !in libraryIds }
            .map { LibraryIssueTable(it.issueId, it.publicationId, it.issueName, it.publicationName, it.coverImage) }
        if (hiddenIssues.isNotEmpty()) {
            calnovoSdkRepository.deleteIssues(hiddenIssues.map { it.id }, false)
        }
        return hiddenIssues
    }

    private suspend fun getLibraryIssueItems(): List<LibraryIssueItem> {
        val onDevice = calnovoSdkRepository.getIssuesInformation().associateBy { it.issueId }
        // Revoked issues are never listed, even before updateRevokedIssues removes them.
        return libraryIssuesLoaderInteractor.getStoredLibraryIssues()
            .filter { !it.revoked }
            .map { it.toLibraryIssueItem(onDevice[it.id]) }
    }

    /** A size in bytes as Android writes file sizes; the connectivity repository holds the app's context. */
    fun formatSize(bytes: Long): String = Formatter.formatFileSize(connectivityRepository.context, bytes)

    /**
     * dateAdded falls back to 0 on any parse failure; size is null when the issue is not on the
     * device.
     */
    private fun LibraryIssueTable.toLibraryIssueItem(information: IssueInformation?) = LibraryIssueItem(
        issueId = id,
        publicationId = publicationId,
        name = name,
        publicationName = publicationName,
        coverImage = coverImage,
        dateAdded = runCatching { Instant.parse(entitledAt).toEpochMilli() }.getOrDefault(0L),
        isArchived = archived,
        downloadStatus = when (information?.downloadStatus) {
            // A null status, meaning the issue is not on the device, or an unknown one maps to
            // NotDownloaded.
            IssueInformation.DOWNLOAD_STATUS_DOWNLOADED -> DownloadStatus.Downloaded
            IssueInformation.DOWNLOAD_STATUS_IN_PROGRESS -> DownloadStatus.InProgress
            IssueInformation.DOWNLOAD_STATUS_ERROR -> DownloadStatus.DownloadError
            else -> DownloadStatus.NotDownloaded
        },
        size = information?.let { formatSize(it.size) }
    )
}
