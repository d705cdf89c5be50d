package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.reader.model.StoryAdViewItem
import java.io.File
import java.net.URL

/**
 * Where an ad page shows its ad from: the file downloaded with the issue, which belongs to the
 * signed-in reader, when it is on the device; otherwise its address as the issue lists it.
 */
class StoryAdViewInteractor(
    private val databaseRepository: DatabaseRepository,
    private val fileSystemRepository: FileSystemRepository,
    private val userRepository: UserRepository
) {
    fun getAdSource(item: StoryAdViewItem): String {
        // The address the stored issue lists for the ad wins. A missing or empty one falls back to
        // the item's web source.
        val url = databaseRepository.getStories(item.issueId)
            .flatMap { it.ads.orEmpty() }
            .firstOrNull { it.adId == item.adId }?.url
            ?.takeIf { it.isNotEmpty() } ?: item.adWebSource
        // Signed out, the address is returned as is, since the downloaded files belong to the
        // signed-in reader.
        if (!userRepository.isSignedIn || url.isEmpty()) return url
        // A malformed address gives no file name, so the address is used.
        val name = runCatching { fileSystemRepository.getFileNameFromUrl(URL(url)) }.getOrNull()
        val local = name?.takeIf { it.isNotEmpty() }?.let { File(fileSystemRepository.getIssueDir(item.publicationId, item.issueId), it) }
        // Only a file that exists is used. Otherwise the page loads the address.
        return if (local != null && local.isFile) local.path else url
    }
}
