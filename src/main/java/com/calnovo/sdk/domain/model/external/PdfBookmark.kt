package com.calnovo.sdk.domain.model.external

/** A bookmarked page of an issue's PDF replica. */
data class PdfBookmark(
    val publicationId: Int,
    val issueId: Int,
    val pageIndex: Int,
    val folio: String = "",
    val thumbnail: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val id: Long = 0
)
