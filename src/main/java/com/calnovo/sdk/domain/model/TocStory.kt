package com.calnovo.sdk.domain.model

/** A story of a downloaded issue as the table of contents lists it. */
data class TocStory(
    val issueId: Int,
    val storyId: Int,
    val index: Int,
    val title: String,
    val thumbnail: String,
    val summary: String = ""
)
