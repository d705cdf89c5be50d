/*
 * Declares the suspending server calls for a user's bookmarks, keyed by user id: fetching all PDF
 * page or story bookmarks, and adding or deleting one bookmark of either kind.
 */
package com.calnovo.sdk.domain.repository

import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark

/** The user's bookmarks on the server. */
interface BookmarkRepository {
    /**
     * Every method here suspends, so callers need a coroutine or another suspend function.
     */
    suspend fun getPdfBookmarks(userId: Long): List<PdfBookmark>
    suspend fun getStoryBookmarks(userId: Long): List<StoryBookmark>
    suspend fun addPdfBookmark(userId: Long, bookmark: PdfBookmark)
    suspend fun deletePdfBookmark(userId: Long, bookmark: PdfBookmark)
    suspend fun addStoryBookmark(userId: Long, bookmark: StoryBookmark)
    suspend fun deleteStoryBookmark(userId: Long, bookmark: StoryBookmark)
}
