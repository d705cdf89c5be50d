package com.calnovo.sdk.presentation.reader.view.custom.toc.model

/** A row of the reader's table of contents. */
data class TocItemViewItem(
    val issueId: Int,
    val storyId: Int,
    val position: Int,
    val title: String,
    val summary: String,
    val thumbnail: String
)
