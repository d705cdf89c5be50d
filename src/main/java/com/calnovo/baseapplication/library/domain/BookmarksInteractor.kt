/*
 * Reads the reader SDK's page and story bookmarks, names them from the SDK's issue list and turns
 * them into BookmarkItem rows. Deletion maps the selected rows back onto the SDK's current
 * bookmarks by issue and position. Syncing runs only while connected, and every delete records one
 * analytics action tagged with the injected source screen.
 */
package com.calnovo.baseapplication.library.domain

import analytics.CalnovoAnalyticsRepository
import android.util.SparseArray
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.library.presentation.model.BookmarkItem
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.horticulture.magazine.R
import javax.inject.Inject
import javax.inject.Named
import lh.NewsstandsDatabaseRepository

/**
 * The library's bookmarks: the reader SDK's page and story bookmarks as library items, their
 * sync with the backend while online, and their deletion.
 */
class BookmarksInteractor @Inject constructor(
    private val libraryConfigurationRepository: LibraryConfigurationRepository,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    @Named("librarySourceScreen") private val sourceScreen: String
) {

    suspend fun syncBookmarks() {
        // Offline, the call returns without syncing or reporting anything.
        if (connectivityRepository.isConnected()) calnovoSdkInteractor.syncBookmarks()
    }

    suspend fun getBookmarksLocally(): List<BookmarkItem> {
        // One lookup by issue id; a bookmark whose issue the SDK does not list gets an empty name
        // and an empty publication name.
        val issues = calnovoSdkInteractor.getIssuesInformation().associateBy { it.issueId }
        // PDF bookmarks leave storyId null and story bookmarks leave pdfIndex null, which is what
        // BookmarkItem.id and sameDataAs tell apart.
        val pdfBookmarks = calnovoSdkInteractor.getPdfBookmarks().map {
            BookmarkItem(
                issueId = it.issueId,
                publicationId = it.publicationId,
                name = issues[it.issueId]?.issueName.orEmpty(),
                publicationName = issues[it.issueId]?.publicationName.orEmpty(),
                title = it.folio,
                coverImage = it.thumbnail,
                isPdf = true,
                pdfIndex = it.pageIndex.toLong(),
                dateAdded = it.createdAt
            )
        }
        val storyBookmarks = calnovoSdkInteractor.getStoryBookmarks().map {
            BookmarkItem(
                issueId = it.issueId,
                publicationId = it.publicationId,
                name = issues[it.issueId]?.issueName.orEmpty(),
                publicationName = issues[it.issueId]?.publicationName.orEmpty(),
                title = it.title,
                coverImage = it.thumbnail,
                storyId = it.storyId.toLong(),
                dateAdded = it.createdAt
            )
        }
        // Page bookmarks come before story bookmarks; no sort is applied here.
        return pdfBookmarks + storyBookmarks
    }

    suspend fun deleteAllBookmarks(bookmarks: List<BookmarkItem>) {
        val (pages, stories) = bookmarks.partition { it.isPdf }
        // Bookmarks are read again from the SDK and matched on issue id plus page index: a row
        // with issueId 7 and pdfIndex 3 deletes the SDK bookmark of issue 7 at page 3, and a row
        // with no match deletes nothing.
        calnovoSdkInteractor.deletePdfBookmarks(calnovoSdkInteractor.getPdfBookmarks().filter { bookmark ->
            pages.any { it.issueId == bookmark.issueId && it.pdfIndex == bookmark.pageIndex.toLong() }
        })
        calnovoSdkInteractor.deleteStoryBookmarks(calnovoSdkInteractor.getStoryBookmarks().filter { bookmark ->
            stories.any { it.issueId == bookmark.issueId && it.storyId == bookmark.storyId.toLong() }
        })
        // Recorded even when nothing matched or the list was empty.
        calnovoAnalyticsRepository.trackActionRes(R.string.an_action_delete_bookmarks, SparseArray<String>().apply {
            put(R.string.an_param_source_screen, sourceScreen)
        })
    }
}
