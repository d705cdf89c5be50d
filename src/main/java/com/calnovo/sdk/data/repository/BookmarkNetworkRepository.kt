/*
 * Passes each bookmark operation straight to the ReaderApi bookmark endpoints of the given
 * account, unwrapping the data envelope on reads. Adds and deletes ignore the server's reply. No
 * errors are mapped, so an HttpException or IOException reaches the caller as thrown.
 */
package com.calnovo.sdk.data.repository

import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.data.webservice.ReaderApi
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark
import com.calnovo.sdk.domain.repository.BookmarkRepository

/** [BookmarkRepository] over the reader's bookmark calls of the back end, per account. */
class BookmarkNetworkRepository(apiConfiguration: CalnovoApiConfiguration) : BookmarkRepository {

    private val api: ReaderApi = ReaderApi.create(apiConfiguration.baseUrl)

    override suspend fun getPdfBookmarks(userId: Long): List<PdfBookmark> = api.getPdfBookmarks(userId).data

    override suspend fun getStoryBookmarks(userId: Long): List<StoryBookmark> = api.getStoryBookmarks(userId).data

    override suspend fun addPdfBookmark(userId: Long, bookmark: PdfBookmark) {
        api.addPdfBookmark(userId, bookmark)
    }

    override suspend fun deletePdfBookmark(userId: Long, bookmark: PdfBookmark) {
        // The server is told only the issue and page index, so the other fields of the bookmark do
        // not matter for deletion.
        api.deletePdfBookmark(userId, bookmark.issueId, bookmark.pageIndex)
    }

    override suspend fun addStoryBookmark(userId: Long, bookmark: StoryBookmark) {
        api.addStoryBookmark(userId, bookmark)
    }

    override suspend fun deleteStoryBookmark(userId: Long, bookmark: StoryBookmark) {
        // Keyed by issue and story id only.
        api.deleteStoryBookmark(userId, bookmark.issueId, bookmark.storyId)
    }
}
