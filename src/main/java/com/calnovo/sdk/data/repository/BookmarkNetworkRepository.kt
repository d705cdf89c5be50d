package com.calnovo.sdk.data.repository

import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.data.webservice.ReaderApi
import com.calnovo.sdk.domain.model.external.PdfBookmark
import com.calnovo.sdk.domain.model.external.StoryBookmark
import com.calnovo.sdk.domain.repository.BookmarkRepository
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** [BookmarkRepository] over the reader's bookmark calls of the back end, per account. */
class BookmarkNetworkRepository(apiConfiguration: CalnovoApiConfiguration) : BookmarkRepository {

    private val api: ReaderApi = Retrofit.Builder()
        .baseUrl(apiConfiguration.baseUrl)
        .addConverterFactory(
            GsonConverterFactory.create(GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create())
        )
        .build()
        .create(ReaderApi::class.java)

    override suspend fun getPdfBookmarks(userId: Long): List<PdfBookmark> = api.getPdfBookmarks(userId).data

    override suspend fun getStoryBookmarks(userId: Long): List<StoryBookmark> = api.getStoryBookmarks(userId).data

    override suspend fun addPdfBookmark(userId: Long, bookmark: PdfBookmark) {
        api.addPdfBookmark(userId, bookmark)
    }

    override suspend fun deletePdfBookmark(userId: Long, bookmark: PdfBookmark) {
        api.deletePdfBookmark(userId, bookmark.issueId, bookmark.pageIndex)
    }

    override suspend fun addStoryBookmark(userId: Long, bookmark: StoryBookmark) {
        api.addStoryBookmark(userId, bookmark)
    }

    override suspend fun deleteStoryBookmark(userId: Long, bookmark: StoryBookmark) {
        api.deleteStoryBookmark(userId, bookmark.issueId, bookmark.storyId)
    }
}
