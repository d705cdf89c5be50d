package com.calnovo.sdk.presentation.reader.model

/** A page offered in the bookmark dialog of the PDF reader. */
data class PdfToBookmarkViewItem(
    val pageIndex: Int,
    val folio: String,
    val thumbnailPath: String,
    val isBookmarked: Boolean,
    val isCurrentPage: Boolean
)
