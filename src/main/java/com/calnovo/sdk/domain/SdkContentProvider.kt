package com.calnovo.sdk.domain

import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.ReaderSearchRepository
import java.io.File

/**
 * What the reader SDK holds of a downloaded issue for the app to show outside the reader: its
 * page files, its stories' files and search inside its text.
 */
class SdkContentProvider(
    private val databaseRepository: DatabaseRepository,
    private val fileSystemRepository: FileSystemRepository,
    private val searchRepository: ReaderSearchRepository
) {
    /**
     * Files are built from the stored paths without checking that they exist on disk.
     */
    fun getPageFiles(issueId: Int): List<File> = databaseRepository.getPages(issueId).map { File(it.file) }

    /**
     * Null when no saved story has that id or when its stored path is empty.
     */
    fun getStoryFile(issueId: Int, storyId: Int): File? =
        databaseRepository.getStories(issueId).firstOrNull { it.storyId == storyId }?.file?.takeIf { it.isNotEmpty() }?.let(::File)

    fun search(issueId: Int, query: String): List<ReaderSearchRepository.Result> = searchRepository.search(issueId, query)

    /** The space the issue takes on the device, 0 when it is not stored. */
    fun getIssueSize(issueId: Int): Long =
        databaseRepository.getIssue(issueId)?.let { fileSystemRepository.getIssueSize(it.publicationId, it.issueId) } ?: 0
}
