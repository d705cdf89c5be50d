package com.calnovo.sdk.domain.model

/** A page in the thumbnails bar of the PDF reader. */
data class ThumbnailItem(val pageIndex: Int, val folio: String, val thumbnailPath: String)
