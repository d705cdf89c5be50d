package com.calnovo.sdk.presentation.reader.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A page offered in the bookmark dialog of the PDF reader. */
@Parcelize
data class PdfToBookmarkViewItem(
    val pageIndex: Int,
    val folio: String,
    val thumbnailPath: String,
    val isBookmarked: Boolean,
    val isCurrentPage: Boolean
) : Parcelable
