package com.calnovo.sdk.domain.model.external

/** A bookmarked story of an issue. */
data class StoryBookmark(
    val publicationId: Int,
    val issueId: Int,
    val storyId: Int,
    val title: String = "",
    val thumbnail: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val id: Long = 0
)
