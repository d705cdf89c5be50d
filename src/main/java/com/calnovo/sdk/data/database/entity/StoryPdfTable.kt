package com.calnovo.sdk.data.database.entity

/** A row linking a story to the PDF page it starts on. */
data class StoryPdfTable(
    val story: StoriesTable?,
    val page: PdfTable?,
    val id: Int = 0
)
